/*
 * A click on the exit view dismisses the dialog first and then ends the process with status 0
 * through _u6e8u6e8u6e0u6e8, which calls System.exit.
 */
package androidx.media3.extractor;

import android.app.Dialog;
import android.view.View;
import androidx.leanback.animation._u6e8u6e8u6e0u6e8;

public class u6e6u6e5u6e4u6e2 {
    public static void _ۣۣۦۢ(View exitView, Dialog dialog) {
        exitView.setOnClickListener(view -> {
            dialog.dismiss();
            _u6e8u6e8u6e0u6e8._ۣ۟ۢۡ۠(0);
        });
    }
}
