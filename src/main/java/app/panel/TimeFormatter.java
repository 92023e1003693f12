/*
 * Formats a count of seconds as a clock string in the normalized default locale.
 */
package app.panel;

import app.i18n.LocaleUtils;

import java.util.Locale;

public abstract class TimeFormatter {

    /**
     * Hours appear only when non-zero, and minutes and seconds always use two digits: 3725 gives
     * 01:02:05 and 65 gives 01:05.
     */
    public static final String formatDuration(long seconds) {
        int hours = (int) (seconds / 3600);
        long remainingSeconds = seconds % 3600;
        int minutes = (int) (remainingSeconds / 60);
        int sec = (int) (remainingSeconds % 60);

        Locale currentLocale = Locale.getDefault();
        // The default locale is passed through LocaleUtils.normalize before formatting, so digit
        // rendering follows the normalized locale rather than the raw default.
        Locale locale = LocaleUtils.normalize(currentLocale);

        if (hours > 0) {
            return String.format(
                    locale,
                    "%02d:%02d:%02d",
                    new Object[]{
                            hours,
                            minutes,
                            sec
                    }
            );
        } else {
            return String.format(
                    locale,
                    "%02d:%02d",
                    new Object[]{
                            minutes,
                            sec
                    }
            );
        }
    }
}
