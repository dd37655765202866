/*
 * Loads text by passing a short-array slice and a key unchanged to _u6dfu6e5u6e0u6e5u6e3._ۣ۟۠ۤۤ.
 */
package resourcestrings;

import com.chad.library.adapter.base.loadmore._u6dfu6e5u6e0u6e5u6e3;

public class ResourceStrings {
    public static String load(short[] ss, int off, int len, int key) {
        return _u6dfu6e5u6e0u6e5u6e3._ۣ۟۠ۤۤ(ss, off, len, key);
    }
}
