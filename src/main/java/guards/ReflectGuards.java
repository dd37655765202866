/*
 * guardValue always returns the constant 1.
 */
package guards;

public class ReflectGuards {
    public static int guardValue() {
        return 1;
    }
}
