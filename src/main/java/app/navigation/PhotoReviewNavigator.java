/*
 * Implements the photo-review router by building PhotoReviewListActivity's intent with a fixed
 * true flag and starting it at once. name and photoType are not null-checked here.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.quararo.photo_review.PhotoReviewListActivity;

import photoreview.PhotoReviewRouter;

public final class PhotoReviewNavigator implements PhotoReviewRouter {

    @Override
    public void openPhotoReviewList(Context context, String name, String photoType) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(PhotoReviewListActivity.Companion.createIntent(context, name, photoType, true));
    }
}
