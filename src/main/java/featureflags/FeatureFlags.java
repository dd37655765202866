/*
 * Returns the fixed level 1 from a static method.
 */
package featureflags;

public class FeatureFlags {
    public static int level() {
        return 1;
    }
}
