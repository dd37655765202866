/*
 * Returns the fixed level 0 from a static method.
 */
package epgflags;

public class EpgFlags {
    public static int level() {
        return 0;
    }
}
