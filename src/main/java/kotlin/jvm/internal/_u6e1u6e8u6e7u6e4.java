/*
 * Holds one mutable static int field, starting at -150.
 */
package kotlin.jvm.internal;

public class _u6e1u6e8u6e7u6e4 {
    public static int _۟ۧۧ۟ = -150;
}
