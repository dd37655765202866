/*
 * Has one static method that always returns 0.
 */
package com.chad.library;

public class u6e5u6e1u6e5u6e2 {
    public static int ۥۣۡۡ() {
        return 0;
    }
}
