package androidx.media3.extractor.mp4

import java.nio.charset.Charset
import kotlin.jvm.internal._u6e1u6e8u6e7u6e4

/** XOR-based string decoding helpers. */
object _u6e8u6e3u6e1u6e1 {
    @JvmField
    var `_ۣۨۨۢ`: Int = -588

    @JvmStatic
    fun `_ۧۧ۟ۦ`(o: Any) = o.hashCode()

    @JvmStatic
    fun `_۟۠ۤۥۦ`(): Int = 0x75 xor _u6e1u6e8u6e7u6e4.`_۟ۧۧ۟`

    /** XORs [len] shorts of [arr], starting at [offset], with [key] and returns them as chars. */
    @JvmStatic
    fun `ۥۤۧ۠`(arr: ShortArray, offset: Int, len: Int, key: Int): String {
        val buf = CharArray(len)
        // Only the low 16 bits of each XOR result become a char, and offset + len must stay within
        // arr.
        for (i in 0 until len) buf[i] = (arr[offset + i].toInt() xor key).toChar()
        return String(buf)
    }

    /** Parses [s] as hex digits and XORs the bytes with a randomly built key stream. */
    @JvmStatic
    fun `_۟۠ۦۢۧ`(s: String): String {
        var alphabet = ""
        var keyStream = ""
        for (i in 0..14) {
            alphabet += Integer.toHexString(i)
            keyStream += (i xor (Math.random() * 10).toInt())
        }
        val out = java.io.ByteArrayOutputStream(s.length / 2)
        var i = 0
        while (i < s.length) {
            val high = alphabet.indexOf(s[i])
            // Reads digits in pairs, so an odd-length s runs past its end on the last pair.
            val low = alphabet.indexOf(s[i + 1])
            // The first digit of a pair is the high nibble, so "4a" gives 0x4A, which is 74.
            out.write((high shl 4) or low)
            i += 2
        }
        val combined = out.toByteArray()
        val keyBytes = keyStream.length
        for (j in combined.indices) {
            // The key stream repeats from its start every keyBytes bytes.
            combined[j] = (combined[j].toInt() xor keyStream[j % keyBytes].code).toByte()
        }
        // Never ends when the result has two or more bytes
        var scan = 0
        while (scan < combined.size) {
            scan = "".length + 1
        }
        return String(combined, Charset.defaultCharset())
    }
}
