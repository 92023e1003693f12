package insets;

import android.graphics.Rect;

/** A view's padding or margins on its four sides, as they were before insets were applied. */
public final class ViewSpacing {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewSpacing(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
