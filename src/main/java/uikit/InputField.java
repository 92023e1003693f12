package uikit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field whose raw text is what the driver typed, as a plain string (it formats nothing). */
public class InputField extends AppCompatEditText {
    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getRawText() {
        CharSequence text = getText();
        return text == null ? "" : text.toString();
    }
}
