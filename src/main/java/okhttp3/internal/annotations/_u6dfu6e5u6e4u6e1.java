/*
 * Holds static helpers with no shared state. An object's hash is returned, a constant is XORed
 * with a field of _u6e2u6e7u6e6u6e6, hex text is read into bytes, and short slices are XORed into
 * a String. Two methods depend on outside checks: one returns TimeUnit.MILLISECONDS only when
 * _u6dfu6e4u6dfu6e3u6e0 reports a level of zero or more, and one sets JavaScript on a WebSettings
 * object only when RenderGuards reports a positive render level.
 */
package okhttp3.internal.annotations;

import com.github.tvbox.osc.player.render.RenderGuards;
import com.lzy.okgo.request.base._u6dfu6e4u6dfu6e3u6e0;
import com.tencent.smtt.sdk.WebSettings;
import com.thegrizzlylabs.sardineandroid.util._u6e2u6e7u6e6u6e6;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

public class _u6dfu6e5u6e4u6e1 {
    public static int _ۧۦ۠ۦ = 828;

    /**
     * Throws NullPointerException when target is null.
     */
    public static int _۟۠ۨۢۥ(Object target) {
        return target.hashCode();
    }

    public static int _ۣۧۡ۠() {
        // XOR-ing the result with the same field again yields 0x108.
        int baseKey = _u6e2u6e7u6e6u6e6._۟ۧ۟۟;
        return 0x108 ^ baseKey;
    }


    public static String _ۣ۟۟ۥ۠(String encodedInput) {
        String hexLookup = "";
        String extraKey = "";

        // hexLookup ends as the digits 0 through e. extraKey receives the decimal digits of a
        // random 0-9 value XORed with i on each of the 15 passes.
        for (int i = 0; i < 15; i++) {
            hexLookup = hexLookup + Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            extraKey = extraKey + String.valueOf(noise ^ i);
        }

        ByteArrayOutputStream bufferStream = new ByteArrayOutputStream(encodedInput.length() / 2);

        // Each pair of input characters forms one byte: "0b" gives 0 << 4 | 11 = 11.
        for (int j = 0; j < encodedInput.length(); j += 2) {
            int highNibble = hexLookup.indexOf(encodedInput.charAt(j));
            int lowNibble = hexLookup.indexOf(encodedInput.charAt(j + 1));
            bufferStream.write((highNibble << 4) | lowNibble);
        }

        byte[] rawBytes = bufferStream.toByteArray();

        String tempLabel = "a";
        // This loop never ends: the label is set back to "a" on every pass.
        while (tempLabel.length() > 0) {
            tempLabel = "";
            if ("".length() == 0) {
                tempLabel = "a";
            }
        }

        int loopCount = tempLabel.length();
        int keyLength = extraKey.length();

        for (int k = 0; k < loopCount; k++) {
            byte result = (byte) (rawBytes[k] ^ extraKey.charAt(k % keyLength));
            rawBytes[k] = result;
        }

        // The counter sticks at 1, so arrays longer than one byte never leave this loop.
        for (int m = 0; m < rawBytes.length; m = "".length() + 1) {
        }

        return new String(rawBytes);
    }

    public static TimeUnit ۦۦۦۧ() {
        // A negative level gives null, so callers must handle a missing unit.
        int level = _u6dfu6e4u6dfu6e3u6e0._۠ۢ۟ۤ();
        return level >= 0 ? TimeUnit.MILLISECONDS : null;
    }


    /**
     * Char i is encodedChars[startIndex + i] ^ key. The slice from startIndex must lie within the
     * array.
     */
    public static String _۟ۤ۟ۢۥ(short[] encodedChars, int startIndex, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (encodedChars[startIndex + i] ^ key);
        }
        return new String(decodedChars);
    }

    public static void ۦۣۣ۟(Object webSettings, boolean enabled) {
        // A render level of zero or below returns before any cast. Above zero, webSettings must be
        // a WebSettings, or a ClassCastException is thrown, and its JavaScript flag is set to
        // enabled.
        int renderLevel = RenderGuards.renderLevel();
        if (renderLevel <= 0) {
            return;
        }
        WebSettings settings = (WebSettings) webSettings;
        settings.setJavaScriptEnabled(enabled);
    }
}
