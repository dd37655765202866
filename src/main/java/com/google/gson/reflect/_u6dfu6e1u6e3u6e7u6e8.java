/*
 * Gathers small static helpers that share no state and need no call order. Two routines turn
 * encoded input into a String: one XORs a slice of a short array with a key, and one reads hex
 * digit pairs into bytes and mixes them with a generated key. Another XORs a constant with
 * LookupConstants.KEY, one returns an object's hash code, and one hands an index to
 * ItemSource.itemAt only when ReflectGuards reports a positive level.
 */
package com.google.gson.reflect;

import lookup.LookupConstants;

import items.ItemSource;

import guards.ReflectGuards;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class _u6dfu6e1u6e3u6e7u6e8 {
    public static int ۦۣۡۦ = 36;

    public static int _ۤۢۦۧ() {
        // XOR is its own inverse, so XOR-ing the returned value with LookupConstants.KEY again
        // gives back 0x2b5.
        int key = LookupConstants.KEY;
        return 0x2b5 ^ key;
    }


    /**
     * A null obj throws NullPointerException instead of giving a hash.
     */
    public static int _ۡۥۥۡ(Object obj) {
        return obj.hashCode();
    }


    public static String ۦۢ۠(String encodedString) {
        String hexLookup = "";
        String key = "";

        // After 15 passes, hexLookup holds the digits 0 through e, so indexOf maps a digit to its
        // value. On each pass, key gains the decimal digits of a random 0-9 value XORed with i, so
        // its contents differ from call to call.
        for (int i = 0; i < 15; i++) {
            hexLookup = hexLookup + Integer.toHexString(i);
            int randomKey = (int) (Math.random() * 10);
            key = key + String.valueOf(randomKey ^ i);
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encodedString.length() / 2);

        // Each pair of characters forms one byte, high digit first: "3a" gives 3 << 4 | 10 = 58.
        // An input of odd length throws at charAt(j + 1).
        for (int j = 0; j < encodedString.length(); j += 2) {
            int high = hexLookup.indexOf(encodedString.charAt(j));
            int low = hexLookup.indexOf(encodedString.charAt(j + 1));
            byteStream.write((high << 4) | low);
        }

        byte[] byteArray = byteStream.toByteArray();
        String xorDecrypted = "a";
        // This loop never ends: the label is set back to "a" on every pass.
        while (xorDecrypted.length() > 0) {
            xorDecrypted = "";
            if ("".length() == 0) {
                xorDecrypted = "a";
            }
        }
        int length = xorDecrypted.length();
        int keyLength = key.length();

        for (int k = 0; k < length; k++) {
            byteArray[k] = (byte) (byteArray[k] ^ key.charAt(k % keyLength));
        }

        // The counter sticks at 1, so arrays longer than one byte never leave this loop.
        for (int l = 0; l < byteArray.length; l = "".length() + 1) {
        }

        return new String(byteArray);
    }

    /**
     * A positive guard level casts target to ItemSource and returns itemAt(index). A level of zero
     * or below returns null without touching target. A target of another type throws
     * ClassCastException.
     */
    public static ArrayList _۟ۡۦۣ۟(Object target, int index) {
        int guardLevel = ReflectGuards.guardValue();
        if (guardLevel > 0) {
            return ((ItemSource) target).itemAt(index);
        }
        return null;
    }


    /**
     * Reads length codes starting at offset and XORs each with key; for example, code 0x49 with
     * key 0x20 gives 0x69, which is 'i'. If offset + length runs past the array end, it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String ۥۨ۠ۧ(short[] charCodes, int offset, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (charCodes[offset + i] ^ key);
        }
        return new String(decodedChars);
    }
}
