/*
 * Formats plain numeric input, either as integers or decimals. The choice is fixed once at
 * construction by picking one of two Function3 strategies bound to the base class's
 * NumberFormatter. format() passes each non-empty text through that strategy with the grouping
 * flag and currency symbol. It then applies the shared pattern when formatting is enabled.
 */
package app.inputs;

import android.text.InputType;
import android.widget.EditText;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import wm.e_2;

public final class NumberInputFormatter extends NumericInputFormatter {
    private final String currencySymbol;
    private final boolean decimalsEnabled;
    private final e_2 formatterStrategy;
    private final boolean groupingEnabled;

    /**
     * decimal picks the formatting routine and the base keyboard. decimalsEnabled only affects
     * getInputType, so the two can disagree.
     */
    public NumberInputFormatter(EditText editText, boolean decimal, boolean formattingEnabled, boolean groupingEnabled, boolean decimalsEnabled, String currencySymbol) {
        super(decimal, formattingEnabled, editText);
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.groupingEnabled = groupingEnabled;
        this.decimalsEnabled = decimalsEnabled;
        this.currencySymbol = currencySymbol;
        // getFormatter() is safe to call here because the base constructor has already created the
        // formatter.
        this.formatterStrategy = decimal ? new DecimalFormatStrategy(getFormatter()) : new IntegerFormatStrategy(getFormatter());
    }

    @Override
    public String format(String text) {
        String formatted;
        Intrinsics.checkNotNullParameter(text, "text");
        String result = null;
        // Empty text is turned into null, which skips the strategy and yields "".
        if (!(text.length() > 0)) {
            text = null;
        }
        // The strategy is always one of the two Function3 adapters. A null result falls through to
        // "".
        if (text != null && (formatted = (String) ((Function3) this.formatterStrategy).invoke(text, Boolean.valueOf(this.groupingEnabled), this.currencySymbol)) != null) {
            if (isFormattingEnabled()) {
                formatted = getFormatter().applyFormatting(formatted);
            }
            result = formatted;
        }
        return result == null ? "" : result;
    }

    @Override
    public int getInputType() {
        // With decimals enabled, the decimal number type replaces whatever the decimal flag chose in
        // the base class.
        return !this.decimalsEnabled ? super.getInputType() : (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
