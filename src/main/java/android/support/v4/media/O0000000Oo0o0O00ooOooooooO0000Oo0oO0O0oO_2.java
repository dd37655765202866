/*
 * Returns a new StringBuilder holding first followed by second, where a null string is appended as
 * the text "null".
 */
package android.support.v4.media;

public class O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2 {
    public static StringBuilder O00000o0ooOoO0oO0Oo0O0Oo00O00OOooooo0000(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
