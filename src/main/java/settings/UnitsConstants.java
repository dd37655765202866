/*
 * Holds one mutable static int mask, starting at 289.
 */
package settings;

public class UnitsConstants {
    public static int MASK = 289;
}
