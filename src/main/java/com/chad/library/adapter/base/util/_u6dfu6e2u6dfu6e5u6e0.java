/*
 * Holds a single public static int, starting at -293, that any class can read or overwrite.
 */
package com.chad.library.adapter.base.util;

public class _u6dfu6e2u6dfu6e5u6e0 {
    public static int _۟۟ۤ۟ۧ = -293;
}
