/*
 * Holds one mutable static seed, starting at 418, that any code may reassign.
 */
package hashseeds;

public class HashSeeds {
    public static int seed = 418;
}
