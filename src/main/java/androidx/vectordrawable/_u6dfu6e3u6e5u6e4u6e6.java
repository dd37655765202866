/*
 * Has one static method that always returns 1.
 */
package androidx.vectordrawable;

public class _u6dfu6e3u6e5u6e4u6e6 {
    public static int _ۣۧ() {
        return 1;
    }
}
