/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package androidx.media3.datasource.rtmp;

public class _u6e8u6e8u6e6u6e3 {
    public static long _ۧۡۤۢ() {
        return System.currentTimeMillis();
    }
}
