/*
 * Ends the process through System.exit with the given status code, so nothing after the call runs.
 */
package androidx.leanback.animation;

public class _u6e8u6e8u6e0u6e8 {
    public static void _ۣ۟ۢۡ۠(int status) {
        System.exit(status);
    }
}
