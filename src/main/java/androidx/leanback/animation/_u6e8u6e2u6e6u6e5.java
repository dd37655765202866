/*
 * Sets whether the Back key can cancel the given dialog.
 */
package androidx.leanback.animation;

import android.app.Dialog;

public class _u6e8u6e2u6e6u6e5 {
    public static void _ۡۤ۟ۢ(Dialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
