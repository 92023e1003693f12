package formatting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import utils.NumberUtils;

/**
 * Formats the numbers that the input fields show. The pattern is a java.text.DecimalFormat pattern
 * (the numberFormat string); numbers are written with ASCII digits, ',' between groups and '.'
 * before the fraction, and the currency symbol before the number. applyFormatting then shows the
 * digits of the device's language.
 */
public final class NumberFormatter {
    private static final String DEFAULT_PATTERN = "#,##0.##";
    private final String pattern;

    public NumberFormatter(String pattern) {
        this.pattern = pattern;
    }

    // Default-argument constructor: bit 0 of mask means no pattern was given
    public NumberFormatter(String pattern, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DEFAULT_PATTERN : pattern);
    }

    /**
     * The amount in the text, rounded to the pattern's fraction digits, after the currency symbol;
     * null when the text holds no number. Bit 2 of mask means no rounding mode was given: half up.
     */
    public static String formatAmount(NumberFormatter formatter, String text, String currencySymbol, RoundingMode roundingMode, int mask, Object marker) {
        if ((mask & 4) != 0) {
            roundingMode = RoundingMode.HALF_UP;
        }
        BigDecimal amount = parse(NumberUtils.normalize(text));
        if (amount == null) {
            return null;
        }
        DecimalFormat format = formatter.decimalFormat(true);
        format.setRoundingMode(roundingMode);
        return currencySymbol + format.format(amount);
    }

    /**
     * The number as it is being typed: the whole part formatted, the fraction kept as typed (a
     * trailing point too) up to the pattern's fraction digits; null when nothing is typed.
     */
    public String formatDoubleNumber(String text, boolean grouping, String currencySymbol) {
        String number = NumberUtils.normalize(text);
        int point = number.indexOf('.');
        if (point < 0) {
            return formatIntegerNumber(number, grouping, currencySymbol);
        }
        String whole = number.substring(0, point);
        String fraction = number.substring(point + 1).replace(".", "");
        int maxFraction = decimalFormat(grouping).getMaximumFractionDigits();
        if (fraction.length() > maxFraction) {
            fraction = fraction.substring(0, maxFraction);
        }
        String formattedWhole = whole.isEmpty() ? "0" : formatWhole(whole, grouping);
        return currencySymbol + formattedWhole + '.' + fraction;
    }

    /** The whole part of the number in the text; null when the text holds no digits before a point. */
    public String formatIntegerNumber(String text, boolean grouping, String currencySymbol) {
        String number = NumberUtils.normalize(text);
        int point = number.indexOf('.');
        String whole = point < 0 ? number : number.substring(0, point);
        if (whole.isEmpty()) {
            return null;
        }
        return currencySymbol + formatWhole(whole, grouping);
    }

    /** Shows the ASCII digits of the text in the digits of the device's language. */
    public String applyFormatting(String text) {
        char zero = DecimalFormatSymbols.getInstance(Locale.getDefault()).getZeroDigit();
        if (zero == '0') {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            builder.append(ch >= '0' && ch <= '9' ? (char) (zero + (ch - '0')) : ch);
        }
        return builder.toString();
    }

    private String formatWhole(String digits, boolean grouping) {
        DecimalFormat format = decimalFormat(grouping);
        format.setMaximumFractionDigits(0);
        return format.format(new BigDecimal(digits));
    }

    private DecimalFormat decimalFormat(boolean grouping) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(grouping);
        return format;
    }

    private static BigDecimal parse(String number) {
        // Only the first point counts, as in formatDoubleNumber
        int point = number.indexOf('.');
        String plain = point < 0 ? number : number.substring(0, point + 1) + number.substring(point + 1).replace(".", "");
        try {
            return new BigDecimal(plain);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
