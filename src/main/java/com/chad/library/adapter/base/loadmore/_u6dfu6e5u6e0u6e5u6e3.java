/*
 * Static helpers that turn a short array slice into a string by XOR, decode hex with a generated
 * key, read a hash code, XOR another class's static field with 0xcb, and hand out the
 * CookieManager instance behind a RuntimeChecks gate.
 */
package com.chad.library.adapter.base.loadmore;

import runtimechecks.RuntimeChecks;

import androidx.appcompat._u6dfu6e5u6e8u6e3u6e5;

import com.tencent.smtt.sdk.CookieManager;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e0u6e5u6e3 {
    public static int ۦۢۥ = -203;
    public static String _ۣ۟۠ۤۤ(short[] ss, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR runs on the sign-extended int and is then cut to 16 bits, so a short of -2
            // with key 1 gives -1, the char 0xFFFF.
            chars[i] = (char)(ss[off + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۣ۟ۢۡ(Object object) {
        return object.hashCode();
    }

    public static String _ۣۣ۟ۤۡ(String hex) {
        String digits = "", key = "";
        for (int i = 0; i < 15; i++) {
            // digits holds only 0–9 and a–e, so indexOf gives -1 for any other character,
            // including uppercase hex.
            digits += Integer.toHexString(i);
            int k0 = (int) (Math.random() * 10);
            key += k0 ^ i;
        }
        int nbyte = 0, ndata = 0, nkey = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        while (nbyte < hex.length()) {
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

    public static int _ۣ۠ۨ() {
        return _u6dfu6e5u6e8u6e3u6e5._۟ۦۧۤۡ ^ 0xcb;
    }

    public static CookieManager _ۧۨۧۤ() {
        // Returns null whenever RuntimeChecks.level() is zero or below, so callers must handle
        // null.
        return (RuntimeChecks.level() > 0) ? CookieManager.getInstance() : null;
    }

}
