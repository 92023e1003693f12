package g7;

import com.google.i18n.phonenumbers.Phonenumber;

/** Stands for com.google.i18n.phonenumbers.Phonenumber.PhoneNumber. */
public class n_2 extends Phonenumber.PhoneNumber {

    public int c() {
        return getCountryCode();
    }

    public long f() {
        return getNationalNumber();
    }
}
