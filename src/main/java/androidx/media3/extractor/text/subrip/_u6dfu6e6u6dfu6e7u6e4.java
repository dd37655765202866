/*
 * Passes the short array, offset, length and key unchanged to the static method of
 * androidx.media3.extractor.flv's _u6e2u6e1u6e1u6e2 and returns its String.
 */
package androidx.media3.extractor.text.subrip;

import androidx.media3.extractor.flv._u6e2u6e1u6e1u6e2;

public class _u6dfu6e6u6dfu6e7u6e4 {
    public static String _۟۟ۦۤۦ(short[] ss, int off, int len, int key) {
        return _u6e2u6e1u6e1u6e2._ۣ۟ۦۥۦ(ss, off, len, key);
    }
}
