/*
 * Looks up a view by id in the dialog's content, giving null when none matches.
 */
package com.google.zxing;

import android.app.Dialog;
import android.view.View;

public class _u6dfu6dfu6e6u6e2 {
    public static View _۟ۡۤۧۧ(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }
}
