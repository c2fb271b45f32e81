/*
 * Whitespace tests and trimming over any CharSequence, using Character.isWhitespace, so a
 * non-breaking space counts as text.
 */
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True when the text is empty or holds only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // Empty text skips the loop and counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * The text without the whitespace at either end.
     */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // For " ab " the ends move to 1 and 3, giving "ab"; all-space text stops with start equal
        // to end and gives an empty sequence.
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
