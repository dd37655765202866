/*
 * Holds static helpers with no shared state. A short slice is XORed into a String, and hex text is
 * read into bytes mixed with a random-built key. A hash code is returned, and a constant is XORed
 * with a field of _u6dfu6dfu6dfu6e2u6e2. One method casts two objects to String and joins them
 * through an outside helper only when u6e5u6e1u6e5u6e2 reports a level of zero or more.
 */
package com.google.gson.reflect;

import android.support.v4.media.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2;

import androidx.constraintlayout.core.motion._u6dfu6dfu6dfu6e2u6e2;

import com.chad.library.u6e5u6e1u6e5u6e2;

import java.io.ByteArrayOutputStream;

public class u6e6u6e0u6e1 {
    public static int _۟ۤ۠ۧۦ = -695;


    /**
     * Output char i is encodedChars[offset + i] ^ key; for example, 0x61 with key 0x01 gives 0x60.
     * The slice must fit in the array.
     */
    public static String ۥۤۡۤ(short[] encodedChars, int offset, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (encodedChars[offset + i] ^ key);
        }
        return new String(decodedChars);
    }


    public static String ۥۣۤۡ(String encodedString) {
        String hexAlphabet = "";
        String keySequence = "";

        // hexAlphabet becomes the digits 0 through e. keySequence gets the decimal digits of a
        // random 0-9 value XORed with i on each pass.
        for (int i = 0; i < 15; i++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i);
            int randomFactor = (int) (Math.random() * 10);
            keySequence = keySequence + String.valueOf(randomFactor ^ i);
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encodedString.length() / 2);

        // Each two characters form one byte: "2f" looks up 2 and then 'f'.
        for (int j = 0; j < encodedString.length(); j += 2) {
            int highDigit = hexAlphabet.indexOf(encodedString.charAt(j));
            int lowDigit = hexAlphabet.indexOf(encodedString.charAt(j + 1));
            byteStream.write((highDigit << 4) | lowDigit);
        }

        byte[] decodedBytes = byteStream.toByteArray();

        int byteCount = decodedBytes.length;
        int keyLength = keySequence.length();

        // Byte k uses key character k mod keyLength, so a key of 15 characters repeats from byte
        // 15 on.
        for (int k = 0; k < byteCount; k++) {
            decodedBytes[k] ^= keySequence.charAt(k % keyLength);
        }

        // The counter sticks at 1, so arrays longer than one byte never leave this loop.
        for (int l = 0; l < decodedBytes.length; l = "".length() + 1) {
        }

        return new String(decodedBytes);
    }


    /**
     * Throws NullPointerException for a null obj.
     */
    public static int _ۣۨۧۡ(Object obj) {
        return obj.hashCode();
    }

    public static StringBuilder ۥ۠ۤ۠(Object first, Object second) {
        // A level of zero or more casts both arguments to String, where a non-String throws
        // ClassCastException, and returns the helper's StringBuilder. A negative level returns
        // null.
        int level = u6e5u6e1u6e5u6e2.ۥۣۡۡ();
        if (level >= 0) {
            String firstStr = (String) first;
            String secondStr = (String) second;
            return O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2.O00000o0ooOoO0oO0Oo0O0Oo00O00OOooooo0000(firstStr, secondStr);
        }
        return null;
    }


    public static int _۟ۧۦ۠ۦ() {
        // XOR-ing the result with _u6dfu6dfu6dfu6e2u6e2._۟۟ۤۢ again restores 0x163.
        int baseMotionKey = _u6dfu6dfu6dfu6e2u6e2._۟۟ۤۢ;
        return 0x163 ^ baseMotionKey;
    }
}
