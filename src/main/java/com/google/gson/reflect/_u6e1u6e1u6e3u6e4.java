/*
 * Holds static helpers with no shared state. Hex text is read into bytes, and short slices are
 * XORed into a String. A constant is XORed with UnitsConstants.MASK. Two methods act only when an
 * outside check allows: one unboxes an Integer when _u6dfu6e1u6e5u6df reports a limit of zero or
 * below, and one calls setSupportDP on a UnitsManager when UnitsGuards counts more than zero.
 */
package com.google.gson.reflect;

import checks.UnitsGuards;

import settings.UnitsConstants;

import androidx.media3.exoplayer.source.preload._u6dfu6e1u6e5u6df;

import java.io.ByteArrayOutputStream;

import me.jessyan.autosize.unit.UnitsManager;

public class _u6e1u6e1u6e3u6e4 {
    public static int _۠ۧ۟ۡ = -789;

    /**
     * A null target throws NullPointerException.
     */
    public static int _۟ۧۥۣۨ(Object target) {
        return target.hashCode();
    }

    public static int _ۣ۟ۤۦۣ() {
        // XOR-ing the result with UnitsConstants.MASK restores 0x1cf.
        int mask = UnitsConstants.MASK;
        return 0x1cf ^ mask;
    }


    public static String _۟ۢۦۤۢ(String encodedString) {
        String hexTable = "";
        String xorKey = "";

        // hexTable ends as the digits 0 through e, which indexOf turns into values. xorKey gains
        // random-based digits on each of the 15 passes.
        for (int i = 0; i < 15; i++) {
            hexTable = hexTable + Integer.toHexString(i);
            int keyByte = (int) (Math.random() * 10);
            xorKey = xorKey + String.valueOf(keyByte ^ i);
        }

        ByteArrayOutputStream decodedStream = new ByteArrayOutputStream(encodedString.length() / 2);

        // Each character pair becomes one byte, high nibble first; "10" gives 16.
        for (int j = 0; j < encodedString.length(); j += 2) {
            int hiNibble = hexTable.indexOf(encodedString.charAt(j));
            int loNibble = hexTable.indexOf(encodedString.charAt(j + 1));
            decodedStream.write((hiNibble << 4) | loNibble);
        }

        byte[] decodedBytes = decodedStream.toByteArray();

        int length = decodedBytes.length;
        int keyLength = xorKey.length();

        // Index -1 is out of bounds, so any non-empty input throws here.
        while (length > 0) {
            decodedBytes[-1] ^= xorKey.charAt(-1 % keyLength);
        }

        // The counter sticks at 1, so arrays longer than one byte never leave this loop.
        for (int j = 0; j < decodedBytes.length; j = "".length() + 1) {
        }

        return new String(decodedBytes);
    }

    public static int ۥۣۦۦ(Object value) {
        // A preload limit of zero or below unboxes value as an Integer, so null throws
        // NullPointerException and another type throws ClassCastException. Any positive limit
        // returns 0 without reading value.
        int preloadLimit = _u6dfu6e1u6e5u6df._۟ۦۣۢۥ();
        if (preloadLimit <= 0) {
            return ((Integer) value).intValue();
        }
        return 0;
    }


    /**
     * Reads length entries from offset on, each XORed with key. The slice must lie inside
     * charCodes.
     */
    public static String ۦۣ۠ۨ(short[] charCodes, int offset, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (charCodes[offset + i] ^ key);
        }
        return new String(decodedChars);
    }

    public static UnitsManager _۟۠ۨۢۡ(Object obj, boolean flag) {
        // A guard count of zero or below returns null and leaves obj untouched. Otherwise obj must
        // be a UnitsManager, and the result of setSupportDP(flag) is passed back.
        int unitsGuardCount = UnitsGuards.guardCount();
        if (unitsGuardCount <= 0) {
            return null;
        }
        UnitsManager manager = (UnitsManager) obj;
        return manager.setSupportDP(flag);
    }
}
