/*
 * Returns the fixed level 1 from a static method.
 */
package runtimeflags;

public class RuntimeFlags {
    public static int level() {
        return 1;
    }
}
