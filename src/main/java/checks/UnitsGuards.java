/*
 * Has one static method that always returns 1.
 */
package checks;

public class UnitsGuards {
    public static int guardCount() {
        return 1;
    }
}
