/*
 * Base for numeric input fields. It holds the EditText, the NumberFormatter built from the app's
 * number format string, the formatting flag and the keyboard type. Subclasses reach the formatter
 * and flag through the protected getters for their own format() logic. getValue and setValue work
 * directly on the EditText.
 */
package app.inputs;

import android.text.InputType;
import android.widget.EditText;

import fields.InputFieldFormatter;

import formatting.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

import resources.Strings;

import utils.NumberUtils;

public abstract class NumericInputFormatter extends InputFieldFormatter {
    private final EditText editText;
    private final boolean formattingEnabled;
    private final NumberFormatter formatter;
    private final int inputType;

    public NumericInputFormatter(boolean decimal, boolean formattingEnabled, EditText editText) {
        super(editText);
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.formattingEnabled = formattingEnabled;
        this.editText = editText;
        // The format pattern is read from resources once, so a later locale or resource change
        // does not reach an existing instance.
        String string = editText.getContext().getString(Strings.numberFormat);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.formatter = new NumberFormatter(string);
        // Decimal number keyboard or plain number keyboard.
        this.inputType = decimal ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER;
    }

    @Override
    public int getInputType() {
        return this.inputType;
    }

    @Override
    public String getValue() {
        // Returns the normalized current field text rather than the value last passed to setValue.
        return NumberUtils.normalize(this.editText.getText().toString());
    }

    @Override
    public void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        EditText editText = this.editText;
        // Formatting is applied only when enabled. Otherwise the value is written to the field as
        // given.
        if (this.formattingEnabled) {
            value = this.formatter.applyFormatting(value);
        }
        editText.setText(value);
    }

    protected final NumberFormatter getFormatter() {
        return this.formatter;
    }

    protected final boolean isFormattingEnabled() {
        return this.formattingEnabled;
    }
}
