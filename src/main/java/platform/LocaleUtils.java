package platform;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The screens' language: the device's locale, laid out left to right unless the screen uses
 * right-to-left layouts (BaseActivity.attachContextWithLocale).
 */
public final class LocaleUtils {
    /** The override configuration of the last localized context; the screen applies it to itself. */
    public static Configuration localeConfiguration = new Configuration();

    private LocaleUtils() {
    }

    /** The screens' locale (the last localized context's), else the given one. */
    public static Locale getAppLocale(Locale fallback) {
        Locale locale = localeConfiguration.getLocales().isEmpty() ? null : localeConfiguration.getLocales().get(0);
        return locale != null ? locale : fallback;
    }

    public static Context localizedContext(Context base, boolean leftToRight) {
        Locale locale = Locale.getDefault();
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(leftToRight ? Locale.ROOT : locale);
        localeConfiguration = configuration;
        return base.createConfigurationContext(configuration);
    }
}
