/*
 * Holds static helpers with no shared state. A short slice is XORed with a key into a String, hex
 * text is read into bytes and XORed with a freshly built key, a constant is XORed with a field of
 * u6e5u6e1u6e1u6df, and an object's hash code is returned.
 */
package com.google.gson.reflect;

import androidx.constraintlayout.core.motion.parse.u6e5u6e1u6e1u6df;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e5u6e4u6e3 {
    public static int _۟۠ۦۣۤ = 285;

    public static int _۟ۢۢۤۤ() {
        // The result XORed with u6e5u6e1u6e1u6df._۟ۢۧۡ again gives back 0x38, since XOR undoes
        // itself.
        int baseKey = u6e5u6e1u6e1u6df._۟ۢۧۡ;
        return 0x38 ^ baseKey;
    }


    /**
     * Each output char is encodedChars[startIndex + i] ^ key. A length of zero yields an empty
     * string, and a negative length throws NegativeArraySizeException.
     */
    public static String ۦۢۥۤ(short[] encodedChars, int startIndex, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (encodedChars[startIndex + i] ^ key);
        }
        return new String(decodedChars);
    }


    public static String _۟۟ۡ۟ۡ(String encodedString) {
        String hexCharset = "";
        String rotationKey = "";

        // hexCharset collects the digits 0 through e for the lookup. rotationKey is rebuilt from
        // Math.random on every call.
        for (int i = 0; i < 15; i++) {
            hexCharset = hexCharset + Integer.toHexString(i);
            int randomFactor = (int) (Math.random() * 10);
            rotationKey = rotationKey + String.valueOf(randomFactor ^ i);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encodedString.length() / 2);

        // Two characters make one byte: "7c" gives 7 << 4 | 12 = 124.
        for (int j = 0; j < encodedString.length(); j += 2) {
            int highNibble = hexCharset.indexOf(encodedString.charAt(j));
            int lowNibble = hexCharset.indexOf(encodedString.charAt(j + 1));
            outputStream.write((highNibble << 4) | lowNibble);
        }

        byte[] byteArray = outputStream.toByteArray();

        int length = byteArray.length;
        int keyLength = rotationKey.length();

        // Byte k takes key character k mod keyLength, so the key wraps around when the input is
        // longer than the key.
        for (int k = 0; k < length; k++) {
            byteArray[k] ^= rotationKey.charAt(k % keyLength);
        }

        // The counter sticks at 1, so arrays longer than one byte never leave this loop.
        for (int l = 0; l < byteArray.length; l = "".length() + 1) {
        }

        return new String(byteArray);
    }


    /**
     * Throws NullPointerException when obj is null.
     */
    public static int _۟ۥۢۢۧ(Object obj) {
        return obj.hashCode();
    }
}
