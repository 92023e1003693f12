package utils;

/** Reads numbers back from the text that the input fields show. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * Keeps the digits, as ASCII digits whatever script they are written in, and the decimal
     * point; grouping, currency symbols and spaces are dropped. "$1,234.5" gives "1234.5".
     */
    public static String normalize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (Character.isDigit(ch)) {
                builder.append((char) ('0' + Character.digit(ch, 10)));
            } else if (ch == '.') {
                builder.append(ch);
            }
        }
        return builder.toString();
    }
}
