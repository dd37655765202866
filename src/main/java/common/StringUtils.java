/*
 * Converts seconds to milliseconds in long arithmetic and formats them as HH:mm:ss.
 */
package common;

import util.ScreenUtils;

public class StringUtils {
    /** Seconds of the day as HH:mm:ss. */
    public static String toText(int seconds) {
        return ScreenUtils.formatTime(seconds * 1000L);
    }
}
