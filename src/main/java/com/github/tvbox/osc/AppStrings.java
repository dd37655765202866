/*
 * Passes the short array, offset, length and key unchanged to the static method of
 * _u6dfu6e6u6e6u6e4 and returns the String it gives back.
 */
package com.github.tvbox.osc;

import com.chad.library.adapter.base.loadmore._u6dfu6e6u6e6u6e4;

public class AppStrings {
    public static String decode(short[] ss, int off, int len, int key) {
        return _u6dfu6e6u6e6u6e4._۟ۡۨۨۦ(ss, off, len, key);
    }
}
