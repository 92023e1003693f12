package review;

import android.app.Activity;

/**
 * Stand-in for the store's in-app review flow, which a screen launches when a finished screen
 * asks for a review (BaseActivity, request 222). No store service is here, so no review is
 * shown.
 */
public class AppReviewDelegate {
    public void launch(Activity activity) {
    }
}
