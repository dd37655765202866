/*
 * Returns the fixed level 1 from a static method.
 */
package runtimechecks;

public class RuntimeChecks {
    public static int level() {
        return 1;
    }
}
