/*
 * Holds a single public static int, starting at 477, that any class can read or overwrite.
 */
package androidx.constraintlayout.core.motion;

public class _u6dfu6dfu6dfu6e2u6e2 {
    public static int _۟۟ۤۢ = 477;
}
