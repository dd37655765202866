/*
 * Holds one mutable static int key, starting at 731.
 */
package lookup;

public class LookupConstants {
    public static int KEY = 731;
}
