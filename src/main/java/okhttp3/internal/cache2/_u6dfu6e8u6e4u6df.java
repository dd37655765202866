/*
 * Sets a Dialog's content view from a layout resource id.
 */
package okhttp3.internal.cache2;

import android.app.Dialog;

public class _u6dfu6e8u6e4u6df {
    public static void _۠۠ۡۡ(Dialog dialog, int layoutId) {
        dialog.setContentView(layoutId);
    }
}
