/*
 * Has one static method that always returns 0.
 */
package com.lzy.okgo.request.base;

public class _u6dfu6e4u6dfu6e3u6e0 {
    public static int _۠ۢ۟ۤ() {
        return 0;
    }
}
