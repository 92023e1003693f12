package app.i18n;

import java.util.Locale;

/** The locale that the panels' timers format their digits in. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * The same language and country, written with Latin digits whatever the locale's own numbering
     * ("fa" gives "fa-u-nu-latn"), so that a timer reads alike in every language.
     */
    public static Locale normalize(Locale locale) {
        return new Locale.Builder().setLocale(locale).setUnicodeLocaleKeyword("nu", "latn").build();
    }
}
