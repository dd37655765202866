/*
 * Returns the top-level decor view of the given window.
 */
package androidx.media3.extractor.ts;

import android.view.View;
import android.view.Window;

public class _u6dfu6e4u6dfu6e0u6e2 {
    public static View ۦۤ۠ۨ(Window window) {
        return window.getDecorView();
    }
}
