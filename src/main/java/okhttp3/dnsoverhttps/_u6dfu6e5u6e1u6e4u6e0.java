/*
 * Holds static helpers with no shared state. A hash code is returned, hex text is read into bytes
 * alongside a random-built key, a constant is XORed with a field of _u6e1u6e5u6e0u6e2, and a slice
 * of short codes is XORed with a key into a String.
 */
package okhttp3.dnsoverhttps;

import androidx.media3.exoplayer.source.chunk._u6e1u6e5u6e0u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e1u6e4u6e0 {
    public static int _ۨۥۨۤ = -497;


    /**
     * A null obj throws NullPointerException.
     */
    public static int _ۣ۟ۡۧ(Object obj) {
        return obj.hashCode();
    }


    public static String _۟ۦۡۦ۟(String encodedString) {
        String hexTable = "";
        String rotationKey = "";

        // hexTable collects the digits 0 through e for lookup. rotationKey is assembled from
        // Math.random, so it varies per call.
        for (int i = 0; i < 15; i++) {
            hexTable = hexTable + Integer.toHexString(i);
            int keyNibble = (int) (Math.random() * 10);
            rotationKey = rotationKey + String.valueOf(keyNibble ^ i);
        }

        ByteArrayOutputStream byteCollector = new ByteArrayOutputStream(encodedString.length() / 2);

        // Pairs of characters become bytes, high nibble first: "41" gives 4 << 4 | 1 = 65. An
        // odd-length input throws on the second lookup.
        for (int j = 0; j < encodedString.length(); j += 2) {
            int highNibble = hexTable.indexOf(encodedString.charAt(j));
            int lowNibble = hexTable.indexOf(encodedString.charAt(j + 1));
            byteCollector.write((highNibble << 4) | lowNibble);
        }

        byte[] decodedBytes = byteCollector.toByteArray();

        int length = decodedBytes.length;
        int keyLength = rotationKey.length();

        // Index -1 is out of bounds, so any non-empty input throws here.
        while (length > 0) {
            decodedBytes[-1] ^= rotationKey.charAt(-1 % keyLength);
        }

        // The counter sticks at 1, so arrays longer than one byte never leave this loop.
        for (int k = 0; k < decodedBytes.length; k = "".length() + 1) {
        }

        String decodedString = new String(decodedBytes);

        return decodedString;
    }

    public static int _ۣۨۥۤ() {
        int baseKey = _u6e1u6e5u6e0u6e2.ۦۧ۟ۤ;
        // 0xffffffa4 is the negative int -92, so this XOR also flips every high bit of the field.
        return 0xffffffa4 ^ baseKey;
    }


    /**
     * Decodes count entries from offset, each XORed with key. A count of zero gives an empty
     * string, and a slice past the end throws ArrayIndexOutOfBoundsException.
     */
    public static String _۟ۡۧۢۦ(short[] charCodes, int offset, int count, int key) {
        char[] decodedChars = new char[count];
        for (int i = 0; i < count; i++) {
            decodedChars[i] = (char) (charCodes[offset + i] ^ key);
        }
        return new String(decodedChars);
    }
}
