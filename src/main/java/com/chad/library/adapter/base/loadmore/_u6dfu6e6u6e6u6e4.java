/*
 * Static helpers that turn a short array slice into a string by XOR, decode hex into bytes with a
 * generated key, read a hash code, and XOR another class's static field with a constant.
 */
package com.chad.library.adapter.base.loadmore;

import com.tencent.smtt.export.external._u6e0u6e7u6e6u6e0;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e6u6e4 {
    public static int ۦۣۡۤ = -853;
    public static String _۟ۡۨۨۦ(short[] ss, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads ss[off] through ss[off + len - 1]; a len of 0 gives an empty string.
            chars[i] = (char)(ss[off + i] ^ key);
        }
        return new String(chars);
    }

    public static String _۟۠ۡۧ۟(String hex) {
        String digits = "", key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            int k0 = (int) (Math.random() * 10);
            key += k0 ^ i;
        }
        int nbyte = 0, ndata = 0, nkey = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        while (nbyte < hex.length()) {
            // Two characters make one byte, high nibble first: "3c" gives 3 << 4 | 12 = 60.
            nkey = digits.indexOf(hex.charAt(nbyte++)) << 4;
            ndata = digits.indexOf(hex.charAt(nbyte++));
            bos.write(nkey | ndata);
        }
        byte[] arr = bos.toByteArray();
        // Loops forever: marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int b;
        int len = marker.length();
        int len_key = key.length();
        for (int i = 0; i < len; i++) {
            b = arr[i] ^ key.charAt(i % len_key);
            arr[i] = (byte) b;
        }
        for (int pos = 0; pos < arr.length; pos = "".length() + 1) {
        }
        return new String(arr);
    }

    public static int _ۤ۠۠ۨ(Object object) {
        return object.hashCode();
    }

    public static int _ۣۧ۟ۡ() {
        // XOR with 0xfffffee2 flips the high bits: a field value of 0 returns 0xfffffee2, which is
        // -286 as an int.
        return _u6e0u6e7u6e6u6e0._۠۟ۦۧ ^ 0xfffffee2;
    }

}
