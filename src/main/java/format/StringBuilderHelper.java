/*
 * Finishes text built in a StringBuilder; the builder itself keeps the appended value and suffix
 * afterwards.
 */
package format;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /**
     * Appends the value and the suffix, and returns the finished text.
     */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
