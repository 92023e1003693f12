package utils;

import android.view.View;

/** View helpers that take a view which may be absent. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
