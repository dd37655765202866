/*
 * Sets the given CharSequence as the text of the given TextView.
 */
package androidx.annotation.experimental;

import android.widget.TextView;

public class _u6dfu6e0u6e3u6e3u6e8 {
    public static void _ۣ۟۠۠ۧ(TextView view, CharSequence text) {
        view.setText(text);
    }
}
