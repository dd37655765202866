/*
 * Holds a single public static int, starting at -618, that any class can read or overwrite.
 */
package androidx.media3.exoplayer.source.chunk;

public class _u6e1u6e5u6e0u6e2 {
    public static int ۦۧ۟ۤ = -618;
}
