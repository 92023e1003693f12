package app.views;

import com.priravik.driver.R;

/** Ids of the views that the order screens look up in their own layouts. */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;
    public static final int progressIndicator = R.id.progress_indicator;

    private ViewIds() {
    }
}
