/*
 * Appends the text to the given builder, as the text "null" when text is null.
 */
package builderutil;

public class BuilderUtils {
    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }
}
