package g7;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;

/** Stands for com.google.i18n.phonenumbers.AsYouTypeFormatter. */
public final class b_2 {
    private final AsYouTypeFormatter formatter;

    b_2(AsYouTypeFormatter formatter) {
        this.formatter = formatter;
    }

    public String m(char nextChar) {
        return formatter.inputDigitAndRememberPosition(nextChar);
    }
}
