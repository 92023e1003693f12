/*
 * Formats text typed into a money field and places the cursor after formatting changes the text's
 * length. format() turns non-empty text into an amount carrying this field's currency symbol. It
 * then applies the shared pattern when formatting is on. getCursorPosition() reads the current
 * selection from the same EditText the base class was built with.
 */
package app.inputs;

import android.widget.EditText;

import formatting.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyInputFormatter extends NumericInputFormatter {
    private final String currencySymbol;
    private final EditText editText;

    public CurrencyInputFormatter(boolean formattingEnabled, EditText editText, String currencySymbol) {
        // The first argument true always makes the base class pick the decimal number keyboard for
        // this field.
        super(true, formattingEnabled, editText);
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.editText = editText;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public String format(String text) {
        String formatted;
        Intrinsics.checkNotNullParameter(text, "text");
        String result = null;
        // Empty text is turned into null so it skips formatting and comes back as "".
        if (!(text.length() > 0)) {
            text = null;
        }
        // If formatAmount returns null, result stays null and the method also returns "".
        if (text != null && (formatted = NumberFormatter.formatAmount(getFormatter(), text, this.currencySymbol, null, 4, null)) != null) {
            if (isFormattingEnabled()) {
                formatted = getFormatter().applyFormatting(formatted);
            }
            result = formatted;
        }
        return result == null ? "" : result;
    }

    // Places the cursor right after the nearest digit or decimal point before the shifted selection.
    @Override
    public int getCursorPosition(String oldText, String text, boolean isDeleting) {
        Intrinsics.checkNotNullParameter(oldText, "oldText");
        Intrinsics.checkNotNullParameter(text, "text");
        int selectionEnd = this.editText.getSelectionEnd();
        boolean atStart = selectionEnd == 0;
        int position = selectionEnd;
        // The caret is shifted by the change in length, plus one extra when it sat at index 0.
        // Example: caret 3, "1,23" grows to "12,34", so position = 3 + 1 = 4.
        if (oldText.length() != text.length()) {
            position += (text.length() - oldText.length()) + (atStart ? 1 : 0);
        }
        // Scans left from just before the shifted position. In "12,34" with position 4, index 3
        // holds '3', so the caret lands at 4.
        for (int index = position - 1; -1 < index; index--) {
            if (Character.isDigit(text.charAt(index)) || text.charAt(index) == '.') {
                return index + 1;
            }
        }
        // When no digit or '.' lies before the position, the unshifted selection end is kept.
        return selectionEnd;
    }
}
