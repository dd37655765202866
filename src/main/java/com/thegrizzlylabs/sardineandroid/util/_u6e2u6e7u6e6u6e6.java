/*
 * Holds a single public static int, starting at 563, that any class can read or overwrite.
 */
package com.thegrizzlylabs.sardineandroid.util;

public class _u6e2u6e7u6e6u6e6 {
    public static int _۟ۧ۟۟ = 563;
}
