/*
 * Reads the screen width in pixels from a Context's display metrics, and formats a millisecond
 * count as zero-padded HH:mm:ss.
 */
package util;

import android.content.Context;

import java.util.Locale;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        // Hours do not wrap at 24: 90061000 ms gives 25:01:01. Locale.US keeps the digits ASCII on
        // every device.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
