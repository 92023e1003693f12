/*
 * Drives PhoneInputFormatter, CurrencyInputFormatter and NumberInputFormatter through real
 * EditText fields, setting or inserting text as typing would and checking the reformatted text,
 * the caret and the value read back. Each formatter attaches itself to its field in the
 * constructor, so later setText calls are reformatted with no further calls. The phone field's
 * starting country code comes from the SIM operator on a shadowed TelephonyManager and falls back
 * to the default locale when there is none.
 */
package app.inputs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import app.sync.CountryCodeFetcher;
import country.CountryRepository;
import mcc.GetMcc;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Input fields as the user types into them: the text shown, the caret, and the value read back. */
@RunWith(RobolectricTestRunner.class)
public class InputFormattersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The SIM operator is set before the formatter is built, because the constructor already fills
     * in the country code.
     */
    private PhoneInputFormatter phoneField(EditText editText, String simOperator) {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
        return new PhoneInputFormatter(editText, new CountryCodeFetcher(new CountryRepository(), new GetMcc(context)), false);
    }

    @Test
    public void phoneFieldTakesTheSimCountryAndKeepsOnlyALeadingPlus() {
        EditText editText = new EditText(context);
        // With operator 25001, the constructor puts the +7 prefix into the empty field.
        PhoneInputFormatter phone = phoneField(editText, "25001");
        assertEquals("+7", editText.getText().toString());

        // The second plus is dropped, only the leading one stays, and the digits after the code
        // are grouped 3, 3-2-2; getValue returns the digits alone without the plus or separators.
        editText.setText("+7900+1234567");
        assertEquals("+7 900 123-45-67", editText.getText().toString());
        assertEquals("79001234567", phone.getValue());
        assertTrue(phone.isValid());
        // Four digits after the code are too few for the field to count as valid.
        editText.setText("+7900");
        assertFalse(phone.isValid());
    }

    @Test
    public void phoneFieldFallsBackToTheLocaleCountryWithoutSim() {
        EditText editText = new EditText(context);
        phoneField(editText, "");
        // With no SIM operator, the default locale's country supplies the code, which gives +1
        // under the test's locale.
        assertEquals("+1", editText.getText().toString());
    }

    @Test
    public void currencyFieldRoundsGroupsAndKeepsTheCaretAfterTheDigitTyped() {
        EditText editText = new EditText(context);
        CurrencyInputFormatter amount = new CurrencyInputFormatter(false, editText, "$");
        // The fraction is rounded to two digits, so .567 becomes .57, and the thousands are
        // grouped after the $ prefix.
        editText.setText("1234.567");
        assertEquals("$1,234.57", editText.getText().toString());
        assertEquals("1234.57", amount.getValue());

        editText.setText("5");
        // Inserting at offset 2 of "$5" appends the zeros; the text grows to "$5,000", and the
        // caret lands at 6, just after the last digit typed, even though the added comma shifts
        // everything.
        editText.getText().insert(2, "000");
        assertEquals("$5,000", editText.getText().toString());
        assertEquals(6, editText.getSelectionEnd());
    }

    @Test
    public void numberFieldKeepsTheTypedFractionOnlyForDecimals() {
        EditText decimal = new EditText(context);
        // The two fields differ in the first and third flags: with them set, a trailing point is
        // kept as typed and the integer part is grouped; with them clear, the fraction is cut off
        // and no grouping appears.
        new NumberInputFormatter(decimal, true, false, true, false, "");
        decimal.setText("1234.");
        assertEquals("1,234.", decimal.getText().toString());

        EditText integer = new EditText(context);
        new NumberInputFormatter(integer, false, false, false, false, "");
        integer.setText("1234.5");
        assertEquals("1234", integer.getText().toString());
    }

    @Test
    public void formattingShowsTheLocaleDigitsAndTheValueReadsThemBack() {
        Locale before = Locale.getDefault();
        // Under this locale the field shows the locale's digits with a comma separator, while
        // getValue reads them back as plain digits.
        Locale.setDefault(new Locale("fa"));
        try {
            EditText editText = new EditText(context);
            CurrencyInputFormatter amount = new CurrencyInputFormatter(true, editText, "");
            editText.setText("1234");
            assertEquals("\u06f1,\u06f2\u06f3\u06f4", editText.getText().toString());
            assertEquals("1234", amount.getValue());
        } finally {
            // Restored in finally so the changed default locale cannot leak into later tests.
            Locale.setDefault(before);
        }
    }
}
