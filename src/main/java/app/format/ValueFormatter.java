package app.format;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Formats the whole numbers an order screen shows (its range's ends) for a locale. */
public final class ValueFormatter {
    private final NumberFormat numberFormat;

    /** The default-argument form: bit 1 of mask leaves the locale to the device's. */
    public ValueFormatter(Locale locale, int mask, DefaultConstructorMarker marker) {
        this.numberFormat = NumberFormat.getIntegerInstance((mask & 1) != 0 ? Locale.getDefault() : locale);
    }

    public String format(int value) {
        return numberFormat.format(value);
    }
}
