/*
 * Holds a single public static int, starting at 617, that any class can read or overwrite.
 */
package androidx.core.view.accessibility;

public class _u6dfu6e7u6e4u6e6u6e7 {
    public static int _ۣۣ۟ۦ۠ = 617;
}
