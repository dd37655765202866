/*
 * Static helpers that turn a slice of a short array into a string by XOR, turn hex pairs into
 * bytes XORed with a freshly built key, and return a seed-derived int, a content marker, the
 * live-play text or a hash code, most of them gated by a runtime check.
 */
package androidx.lifecycle;

import runtimeflags.RuntimeFlags;

import hashseeds.HashSeeds;

import androidx.vectordrawable._u6dfu6e3u6e5u6e4u6e6;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e2u6e2u6e5 {
    public static int _ۣۣ۟ۤ = -711;
    /**
     * Each entry is XORed with key and cut to 16 bits, e.g. 72 ^ 1 gives 73, the char 'I'; reading
     * past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String _ۣ۟ۢۧ۠(short[] ss, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(ss[off + i] ^ key);
        }
        return new String(chars);
    }

    public static String _۠ۦۣۡ(String hex) {
        String digits = "", key = "";
        // digits ends up as the fifteen characters 0–9 and a–e; key gets the decimal text of a
        // random 0–9 XORed with i, e.g. 3 ^ 12 appends "15".
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            int k0 = (int) (Math.random() * 10);
            key += k0 ^ i;
        }
        // Loops forever: digits is never empty
        while (digits.length() > 0) {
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
        for (int i = 0; i < len; i++) {
            b = arr[i] ^ key.charAt(i % len_key);
            arr[i] = (byte) b;
        }
        return new String(arr);
    }

    public static int _ۢ۠ۥۤ() {
        return 0xfffffdcd ^ HashSeeds.seed;
    }

    public static int _ۢۨۡ(Object phoneActivity) {
        // The cast happens only when the check is positive, so a non-BaseActivity argument throws
        // ClassCastException only then; otherwise the result is 0.
        return (_u6dfu6e3u6e5u6e4u6e6._ۣۧ() > 0) ? ((BaseActivity)phoneActivity).contentMarker() : 0;
    }

    public static String _ۧۡ() {
        return (RuntimeFlags.level() > 0) ? LivePlayActivity.currentText : null;
    }

    public static int _ۨۤ۠ۧ(Object object) {
        return object.hashCode();
    }

}
