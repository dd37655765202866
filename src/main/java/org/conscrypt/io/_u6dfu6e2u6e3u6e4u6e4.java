/*
 * Returns the current contents of a StringBuilder as a String.
 */
package org.conscrypt.io;

public class _u6dfu6e2u6e3u6e4u6e4 {
    public static String ۦۤۢۨ(StringBuilder builder) {
        return builder.toString();
    }
}
