package app.navigation;

import android.content.Context;

import com.quararo.photo_review.PhotoReviewListActivity;

import photoreview.PhotoReviewRouter;

public final class PhotoReviewNavigator implements PhotoReviewRouter {

    @Override
    public void openPhotoReviewList(Context context, String name, String photoType) {
        pm.t_2.i(context, "context");
        // Same as ProfileNavigator.openPhotoReviewList, including the fixed true. Change both
        // together.
        context.startActivity(PhotoReviewListActivity.Companion.createIntent(context, name, photoType, true));
    }
}
