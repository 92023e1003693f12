package fields;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text formatted: each edit is run through format, and the caret is put where
 * getCursorPosition says. Subclasses tell how the text is formatted and read.
 */
public abstract class InputFieldFormatter {
    private final EditText editText;
    private boolean deleting;
    private boolean formatting;

    public InputFieldFormatter(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                deleting = count < before;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!formatting) {
                    reformat(editable.toString());
                }
            }
        });
    }

    private void reformat(String typed) {
        String formatted = format(typed);
        if (formatted.equals(typed)) {
            return;
        }
        // The caret is worked out from the edit as typed, before setText moves it
        int position = getCursorPosition(typed, formatted, deleting);
        formatting = true;
        try {
            editText.setText(formatted);
            editText.setSelection(Math.max(0, Math.min(position, formatted.length())));
        } finally {
            formatting = false;
        }
    }

    /** The text to show for the text typed. */
    public abstract String format(String text);

    /** The android.text.InputType for the field. */
    public abstract int getInputType();

    /** The field's value as the app sends it. */
    public abstract String getValue();

    public abstract void setValue(String value);

    /** A field is valid once it holds a value. */
    public boolean isValid() {
        return !getValue().isEmpty();
    }

    /** Where the caret goes after oldText was formatted into text: at its end. */
    public int getCursorPosition(String oldText, String text, boolean isDeleting) {
        return text.length();
    }
}
