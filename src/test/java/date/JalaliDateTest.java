/*
 * Checks JalaliDate against a known pair of days. Gregorian 20 March 2024 formats as the first day
 * of 1403, and day 29 of month 12 of 1402 converts back to 19 March 2024. Calendar.MARCH is a
 * zero-based month constant.
 */
package date;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class JalaliDateTest {
    @Test
    public void gregorianDaysConvertBothWays() {
        JalaliDate nowruz = new JalaliDate(new GregorianCalendar(2024, Calendar.MARCH, 20));
        assertEquals("1403/1/1", nowruz.format(Locale.ROOT));

        GregorianCalendar lastDay = new JalaliDate(1402, 12, 29).toGregorian();
        assertEquals(2024, lastDay.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, lastDay.get(Calendar.MONTH));
        assertEquals(19, lastDay.get(Calendar.DAY_OF_MONTH));
    }
}
