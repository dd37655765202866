/*
 * Holds a single public static int, starting at 342, that any class can read or overwrite.
 */
package androidx.appcompat;

public class _u6dfu6e5u6e8u6e3u6e5 {
    public static int _۟ۦۧۤۡ = 342;
}
