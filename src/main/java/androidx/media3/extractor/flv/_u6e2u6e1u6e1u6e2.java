/*
 * Static helpers that turn a short array slice into a string by XOR, decode hex into bytes XORed
 * with a generated key, derive an int from another class's field, store an EPG list on a channel
 * item behind a flag, and read a hash code.
 */
package androidx.media3.extractor.flv;

import epgflags.EpgFlags;

import com.chad.library.adapter.base.util._u6dfu6e2u6dfu6e5u6e0;
import com.github.tvbox.osc.bean.LiveChannelItem;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class _u6e2u6e1u6e1u6e2 {
    public static int _۟ۦۨۦۡ = -380;
    public static String _ۣ۟ۦۥۦ(short[] ss, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(ss[off + i] ^ key);
        }
        return new String(chars);
    }

    public static String _۟۠ۧۧۨ(String hex) {
        String digits = "", key = "";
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
            // Each pair of hex characters forms one byte, high digit first: "1a" gives 1 << 4 | 10
            // = 26; an odd-length input throws StringIndexOutOfBoundsException on the second
            // charAt.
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

    public static int _۟ۥۤۤۡ() {
        return _u6dfu6e2u6dfu6e5u6e0._۟۟ۤ۟ۧ ^ 0x124;
    }

    public static void _۟ۥۡۡ۟(Object dest, Object src) {
        // Writes only when EpgFlags.level() is zero or below; then dest must be a LiveChannelItem
        // and src an ArrayList, or the casts throw ClassCastException.
        if (EpgFlags.level() <= 0) {
            LiveChannelItem item = (LiveChannelItem) dest;
            item.setSeekbarEpgList((ArrayList) src);
        }
    }

    public static int _ۣۧۥۨ(Object object) {
        return object.hashCode();
    }

}
