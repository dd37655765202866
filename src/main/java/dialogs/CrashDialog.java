/*
 * A plain Dialog subclass that only passes its Context to Dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

public class CrashDialog extends Dialog {
    public CrashDialog(Context context) {
        super(context);
    }
}
