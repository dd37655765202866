/*
 * Static helpers that turn a short array slice into a string by XOR, decode hex into bytes XORed
 * with a randomly built key, read a hash code, and XOR another class's static field with a
 * constant.
 */
package androidx.media3.extractor.mp4;

import androidx.core.view.accessibility._u6dfu6e7u6e4u6e6u6e7;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e7u6dfu6e5 {
    public static int _۟ۢۢۦۥ = 36;
    public static String _ۣ۟۠ۤۡ(short[] ss, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(ss[off + i] ^ key);
        }
        return new String(chars);
    }

    public static String _۟ۡۨۧ۠(String hex) {
        String digits = "", key = "";
        for (int i = 0; i < 15; i++) {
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
        int b;
        int len = arr.length;
        int len_key = key.length();
        // Each byte is XORed with the character code of key at i % len_key; key holds 15 to 30
        // characters because every k0 ^ i lies in 0–15, so longer input wraps around to its start.
        for (int i = 0; i < len; i++) {
            b = arr[i] ^ key.charAt(i % len_key);
            arr[i] = (byte) b;
        }
        // Ends only when arr holds at most one byte
        for (int pos = 0; pos < arr.length; pos = "".length() + 1) {
        }
        return new String(arr);
    }

    public static int _۟ۦ۟ۥ(Object object) {
        // Throws NullPointerException when object is null.
        return object.hashCode();
    }

    public static int _ۣۣ۠ۤ() {
        return _u6dfu6e7u6e4u6e6u6e7._ۣۣ۟ۦ۠ ^ 0xfffffd2b;
    }

}
