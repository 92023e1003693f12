/*
 * Holds a Jalali year, month and day and converts between them and Java time values through
 * JalaliCalendar. Dates can be built from raw numbers, from a Calendar or from epoch milliseconds;
 * the millisecond constructor builds a Calendar and hands it to the Calendar constructor, which
 * copies the instant into a GregorianCalendar for JalaliCalendar to convert. format renders the
 * three numbers, and toGregorian sends them back through JalaliCalendar to get a
 * GregorianCalendar.
 */
package date;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import ir.huri.jcal.JalaliCalendar;

import kotlin.jvm.internal.Intrinsics;

public final class JalaliDate {

    private int year;
    private int month;
    private int day;

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    public JalaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public JalaliDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // A new GregorianCalendar uses the default time zone, so only the instant is taken from
        // the argument and the date is read in the default zone, not in the argument's own zone.
        GregorianCalendar gCalendar = new GregorianCalendar();
        gCalendar.setTimeInMillis(calendar.getTimeInMillis());
        JalaliCalendar jalaliCalendar = new JalaliCalendar(gCalendar);
        this.year = jalaliCalendar.getYear();
        this.month = jalaliCalendar.getMonth();
        this.day = jalaliCalendar.getDay();
    }

    public JalaliDate(long timeInMillis) {
        this(toCalendar(timeInMillis));
    }

    // Builds the calendar first, as the delegating constructor call has to come first
    private static Calendar toCalendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance().apply { th\u2026InMillis = timeInMillis }");
        return calendar;
    }

    public static String format$default(JalaliDate jalaliDate, Locale locale, int mask, Object marker) {
        // Bit 1 of mask means the locale was left out, so Locale.ROOT is used; with any other mask
        // the given locale is passed on.
        if ((mask & 1) != 0) {
            locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        }
        return jalaliDate.format(locale);
    }

    public final String format(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // No padding is applied: year 1402, month 7, day 5 gives "1402/7/5" under Locale.ROOT, and
        // a different locale can change the digits that %d prints.
        String formatted = String.format(locale, "%d/%d/%d", Arrays.copyOf(new Object[]{Integer.valueOf(getYear()), Integer.valueOf(getMonth()), Integer.valueOf(getDay())}, 3));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");
        return formatted;
    }

    /**
     * Passes year, month and day back to JalaliCalendar in the order they were read from getYear(),
     * getMonth() and getDay().
     */
    public final GregorianCalendar toGregorian() {
        GregorianCalendar gregorian = new JalaliCalendar(getYear(), getMonth(), getDay())
            .toGregorian();
        Intrinsics.checkNotNullExpressionValue(gregorian, "JalaliCalendar(year, month, day).toGregorian()");
        return gregorian;
    }
}
