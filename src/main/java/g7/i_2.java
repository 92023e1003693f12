package g7;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Stands for com.google.i18n.phonenumbers.PhoneNumberUtil. */
public final class i_2 {
    private final PhoneNumberUtil util;

    private i_2(PhoneNumberUtil util) {
        this.util = util;
    }

    public static i_2 t() {
        return new i_2(PhoneNumberUtil.getInstance());
    }

    public int r(String regionCode) {
        return util.getCountryCodeForRegion(regionCode);
    }

    public b_2 q(String regionCode) {
        return new b_2(util.getAsYouTypeFormatter(regionCode));
    }

    public n_2 V(String number, String defaultRegion) throws NumberParseException {
        n_2 phoneNumber = new n_2();
        util.parse(number, defaultRegion, phoneNumber);
        return phoneNumber;
    }

    public n_2 X(String number, String defaultRegion) throws NumberParseException {
        n_2 phoneNumber = new n_2();
        util.parseAndKeepRawInput(number, defaultRegion, phoneNumber);
        return phoneNumber;
    }

    public boolean F(n_2 number, c_2 type) {
        return util.isPossibleNumberForType(number, PhoneNumberUtil.PhoneNumberType.valueOf(type.name()));
    }

    public boolean H(n_2 number) {
        return util.isValidNumber(number);
    }

    /** Stands for com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType. */
    public enum c_2 {
        MOBILE
    }
}
