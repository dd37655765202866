/*
 * Passes the short array, offset, length and key unchanged to the static method of
 * androidx.lifecycle's _u6dfu6e5u6e2u6e2u6e5 and returns the String that method gives back.
 */
package androidx.appcompat.text;

import androidx.lifecycle._u6dfu6e5u6e2u6e2u6e5;

public class _u6e7u6e5u6e7u6e5 {
    public static String _۟۟ۧۡۧ(short[] ss, int off, int len, int key) {
        return _u6dfu6e5u6e2u6e2u6e5._ۣ۟ۢۧ۠(ss, off, len, key);
    }
}
