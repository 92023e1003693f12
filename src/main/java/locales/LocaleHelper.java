package locales;

import java.util.Locale;

import app.i18n.LocaleUtils;

/** app.i18n.LocaleUtils under the name the panic panel calls. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale normalize(Locale locale) {
        return LocaleUtils.normalize(locale);
    }
}
