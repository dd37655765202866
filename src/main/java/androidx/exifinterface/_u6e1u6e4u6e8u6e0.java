/*
 * Shows the message by passing it and the context to ToastUtils.show.
 */
package androidx.exifinterface;

import android.content.Context;
import common.ToastUtils;

public class _u6e1u6e4u6e8u6e0 {
    public static void _۟ۢۨۢۧ(Context context, String message) {
        ToastUtils.show(context, message);
    }
}
