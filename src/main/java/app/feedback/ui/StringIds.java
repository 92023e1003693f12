package app.feedback.ui;

import com.priravik.driver.R;

/** String resources that the feedback views read. */
final class StringIds {
    static final int separator = R.string.feedback_types_separator;

    private StringIds() {
    }
}
