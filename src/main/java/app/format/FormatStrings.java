package app.format;

import com.priravik.driver.R;

/** Format strings that wrap a formatted value (OrderActionsView's arrival timer). */
public abstract class FormatStrings {
    public static int duration = R.string.duration_format;
}
