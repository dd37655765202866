/*
 * Expands each tab to four spaces; for example, boom, tab, there becomes boom, four spaces, there.
 */
package textformat;

public class TextFormatter {
    /** Makes the text fit for a TextView: tabs become four spaces. */
    public static String format(String text) {
        return text.replace("\t", "    ");
    }
}
