/*
 * Holds a single public static int, starting at -522, that any class can read or overwrite.
 */
package androidx.constraintlayout.core.motion.parse;

public class u6e5u6e1u6e1u6df {
    public static int _۟ۢۧۡ = -522;
}
