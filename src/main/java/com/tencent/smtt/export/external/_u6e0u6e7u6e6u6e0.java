/*
 * Holds a single public static int, starting at -406, that any class can read or overwrite.
 */
package com.tencent.smtt.export.external;

public class _u6e0u6e7u6e6u6e0 {
    public static int _۠۟ۦۧ = -406;
}
