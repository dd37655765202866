/*
 * When hide is true, flags the decor view to hide the status and navigation bars and lay content
 * out beneath them in sticky immersive mode; false leaves the current flags as they are.
 */
package androidx.media;

import android.app.Activity;
import android.view.View;

public class _u6e0u6e4u6e5u6e2 {
    public static void _۟۠ۤۤۦ(Activity activity, boolean hide, View decorView) {
        if (hide) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
