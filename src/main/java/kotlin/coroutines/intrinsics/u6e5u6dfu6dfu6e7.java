/*
 * Passes a short array, offset, length and key unchanged to _u6e7u6e7u6dfu6e5._ۣ۟۠ۤۡ and returns
 * its String.
 */
package kotlin.coroutines.intrinsics;

import androidx.media3.extractor.mp4._u6e7u6e7u6dfu6e5;

public class u6e5u6dfu6dfu6e7 {
    public static String _۟ۧۤ۠ۧ(short[] ss, int off, int len, int key) {
        return _u6e7u6e7u6dfu6e5._ۣ۟۠ۤۡ(ss, off, len, key);
    }
}
