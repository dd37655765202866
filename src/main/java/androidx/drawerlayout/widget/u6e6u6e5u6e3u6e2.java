/*
 * Makes a long press on the info TextView copy its text to the clipboard as plain text labelled
 * "crash", using the clipboard service of the dialog's context.
 */
package androidx.drawerlayout.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

public class u6e6u6e5u6e3u6e2 {
    public static void _ۤۥۣۨ(TextView infoView, Dialog dialog) {
        // The text is read when the press happens, not when the listener is set, and returning
        // true consumes the long click.
        infoView.setOnLongClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("crash", infoView.getText()));
            return true;
        });
    }
}
