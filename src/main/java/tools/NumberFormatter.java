package tools;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Formats numbers for display: up to two fraction digits, none forced (1.5, 0.75, 1). */
public final class NumberFormatter {
    private final NumberFormat format;

    public NumberFormatter(Locale locale) {
        format = NumberFormat.getInstance(locale);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);
    }

    /** The default-argument form: bit 1 of mask leaves the locale to the default one. */
    public NumberFormatter(Locale locale, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Locale.getDefault() : locale);
    }

    public String format(float value) {
        return format.format(value);
    }
}
