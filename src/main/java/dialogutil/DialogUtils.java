/*
 * Shows the given Dialog; a null dialog throws NullPointerException.
 */
package dialogutil;

import android.app.Dialog;

public class DialogUtils {
    public static void show(Dialog dialog) {
        dialog.show();
    }
}
