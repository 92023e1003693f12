/*
 * Formats and validates phone numbers typed into an EditText using libphonenumber. The default
 * region comes from the country fetcher, or from the device locale when that yields null. The
 * constructor pre-fills the field with '+' and that region's dialing code. format() filters the
 * input, replays it through a fresh as-you-type formatter and optionally applies a NumberFormatter
 * pass. isValid and getValue parse the current field text. Each region lookup calls the fetcher
 * again.
 */
package app.inputs;

import am.s;

import android.text.InputType;
import android.widget.EditText;

import fields.InputFieldFormatter;

import formatting.NumberFormatter;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.sync.CountryCodeFetcher;

public final class PhoneInputFormatter extends InputFieldFormatter {

    /**
     * Built without a pattern and used only when autoFormatting is true.
     */
    private final NumberFormatter asYouTypeFormatter;
    private final boolean autoFormatting;

    private final CountryCodeFetcher getCountryByMcc;
    private final int inputType;

    private final PhoneNumberUtil phoneNumberUtil;

    private final EditText editText;

    public PhoneInputFormatter(EditText editText, CountryCodeFetcher getCountryByMcc, boolean autoFormatting) {
        super(editText);
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(getCountryByMcc, "getCountryByMcc");
        this.editText = editText;
        this.getCountryByMcc = getCountryByMcc;
        this.autoFormatting = autoFormatting;
        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
        // Both fields used by format() are assigned before the setText call below.
        this.asYouTypeFormatter = new NumberFormatter(null, 1, null);
        // format() runs inside the constructor, so it may only rely on fields set above; inputType
        // is still unassigned at this point.
        editText.setText(format("+" + getDefaultPrefix()));
        this.inputType = InputType.TYPE_CLASS_PHONE;
    }

    private final String getDefaultPrefix() {
        // For region "DE" this gives "49", so the field starts as "+49". libphonenumber returns 0
        // for a region it does not know.
        return String.valueOf(this.phoneNumberUtil.getCountryCodeForRegion(getRegionCode()));
    }

    private final String getRegionCode() {
        String countryCode = this.getCountryByMcc.fetchCountryCode();
        // A null from the fetcher falls back to the device locale's country code.
        return countryCode == null ? Locale.getDefault().getCountry() : countryCode;
    }

    // A '+' is accepted only where plus signs are allowed, digits always.
    private final boolean isAcceptedChar(char c, boolean digitsOnly) {
        return Character.isDigit(c) || (!digitsOnly && c == '+');
    }

    @Override
    public String format(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // A new AsYouTypeFormatter is made on each call, so no typed state carries over between
        // calls.
        AsYouTypeFormatter typingFormatter = this.phoneNumberUtil.getAsYouTypeFormatter(getRegionCode());
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            // count grows for every character, including rejected ones, so only a '+' at raw index
            // 0 survives. In " +49", the '+' at index 1 is dropped.
            boolean notFirst = count != 0;
            count++;
            if (isAcceptedChar(ch, notFirst)) {
                builder.append(ch);
            }
        }
        String digits = builder.toString();
        // text ends as the formatter's output after the last digit. If no characters survive the
        // filter, the loop does not run and the input itself is returned, trimmed.
        for (int index = 0; index < digits.length(); index++) {
            text = typingFormatter.inputDigitAndRememberPosition(digits.charAt(index));
            Intrinsics.checkNotNullExpressionValue(text, "inputDigitAndRememberPosition(...)");
        }
        // The optional NumberFormatter pass runs on the as-you-type output, and the result is
        // always trimmed.
        return StringsKt.trim(this.autoFormatting ? this.asYouTypeFormatter.applyFormatting(text) : text).toString();
    }

    @Override
    public int getInputType() {
        return this.inputType;
    }

    @Override
    public String getValue() {
        return getDigitsOnly();
    }

    @Override
    public boolean isValid() {
        Object result;
        // Unlike format(), this filter keeps a '+' at any position.
        String input = this.editText.getText().toString();
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < input.length(); index++) {
            char ch = input.charAt(index);
            if (isAcceptedChar(ch, false)) {
                builder.append(ch);
            }
        }
        String digits = builder.toString();
        // Exceptions thrown by parse are caught here instead of reaching the caller.
        try {
            result = s.b(this.phoneNumberUtil.parse(digits, getRegionCode()));
        } catch (Throwable throwable) {
            result = s.b(ResultKt.createFailure(throwable));
        }
        if (s.g(result)) {
            result = null;
        }
        Phonenumber.PhoneNumber phoneNumber = (Phonenumber.PhoneNumber) result;
        if (phoneNumber == null) {
            return false;
        }
        // Both checks must pass: the number must be possible as a mobile number and valid for its
        // region.
        return this.phoneNumberUtil.isPossibleNumberForType(phoneNumber, PhoneNumberUtil.PhoneNumberType.MOBILE) && this.phoneNumberUtil.isValidNumber(phoneNumber);
    }

    @Override
    public void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.editText.setText(value);
    }

    /**
     * Keeps digits only and drops every '+'. getValue, by contrast, returns the parsed form.
     */
    public final String getDigits() {
        String input = this.editText.getText().toString();
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < input.length(); index++) {
            char ch = input.charAt(index);
            if (isAcceptedChar(ch, true)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    // Returns the parsed country code and national number, or the raw input when it cannot be parsed.
    private final String getDigitsOnly() {
        String input = this.editText.getText().toString();
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < input.length(); index++) {
            char ch = input.charAt(index);
            if (isAcceptedChar(ch, false)) {
                builder.append(ch);
            }
        }
        String digits = builder.toString();
        Object result;
        try {
            // parseAndKeepRawInput is used with the current region, so input without '+' is read
            // as a national number of that region.
            result = s.b(this.phoneNumberUtil.parseAndKeepRawInput(digits, getRegionCode()));
        } catch (Throwable throwable) {
            result = s.b(ResultKt.createFailure(throwable));
        }
        if (s.g(result)) {
            result = null;
        }
        Phonenumber.PhoneNumber phoneNumber = (Phonenumber.PhoneNumber) result;
        if (phoneNumber == null) {
            // Unparsable input comes back as the filtered text, including any '+' characters.
            return digits;
        }
        StringBuilder number = new StringBuilder();
        // The country code and national number are joined without '+' or separators. For example,
        // 49 and 1512345 give "491512345".
        number.append(phoneNumber.getCountryCode());
        number.append(phoneNumber.getNationalNumber());
        return number.toString();
    }
}
