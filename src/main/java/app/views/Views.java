package app.views;

import android.view.View;
import android.widget.TextView;

/** Small view changes that tolerate a missing view. */
public final class Views {
    private Views() {
    }

    /** VISIBLE or GONE. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
