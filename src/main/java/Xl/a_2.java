package Xl;

import java.util.GregorianCalendar;

import ir.huri.jcal.JalaliCalendar;

// ir.huri.jcal.JalaliCalendar (g = getYear, f = getMonth, c = getDay, o = toGregorian)
public final class a_2 extends JalaliCalendar {
    public a_2(GregorianCalendar gregorian) {
        super(gregorian);
    }

    public a_2(int year, int month, int day) {
        super(year, month, day);
    }

    public int g() {
        return getYear();
    }

    public int f() {
        return getMonth();
    }

    public int c() {
        return getDay();
    }

    public GregorianCalendar o() {
        return toGregorian();
    }
}
