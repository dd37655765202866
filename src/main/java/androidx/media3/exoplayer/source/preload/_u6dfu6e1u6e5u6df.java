/*
 * Has one static method that always returns 0.
 */
package androidx.media3.exoplayer.source.preload;

public class _u6dfu6e1u6e5u6df {
    public static int _۟ۦۣۢۥ() {
        return 0;
    }
}
