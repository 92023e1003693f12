/*
 * Implements the profile router. Web pages and plain screens are started from a Context, and the
 * photo-review list mirrors PhotoReviewNavigator. The avatar viewer is shown as a dialog on an
 * AppCompatActivity's support fragment manager. Only that dialog path needs an AppCompatActivity;
 * every other method accepts any Context, and no state is kept between calls.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.quararo.photo_review.PhotoReviewListActivity;
import com.quararo.web.WebActivityFactory;
import com.priravik.feature.change_car.ui.ChangeCarActivity;
import com.priravik.feature.driver_rating.ui.DriverRatingActivity;
import com.priravik.feature.profile_photo.ui.ProfilePhotoDialog;
import com.priravik.model.avatar.Avatar;
import com.priravik.screen.self_employment.TalbeNexActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import profile.ProfileRouter;

public final class ProfileNavigator implements ProfileRouter {

    @Override
    public void openWebFromUrl(Context context, String url, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // These are the same fixed flags false, true as MenuNavigator.openWeb. title is not
        // checked and is forwarded as given.
        WebActivityFactory.startWebActivity(context, url, title, false, true);
    }

    @Override
    public void openPhotoReviewList(Context context, String name, String photoType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // name and photoType are forwarded without Intrinsics.i. The fixed true matches
        // PhotoReviewNavigator, so keep the two in step.
        context.startActivity(PhotoReviewListActivity.Companion.createIntent(context, name, photoType, true));
    }

    @Override
    public void showAvatarPhoto(AppCompatActivity activity, Avatar avatar, boolean canEdit, String title, String reviewCode) {
        // activity, title and reviewCode are checked before the dialog is built, so a null among
        // them throws before any fragment transaction starts.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(reviewCode, "reviewCode");
        // avatar is forwarded without Intrinsics.i. The tag "photo_view" names the dialog in the
        // activity's support fragment manager.
        ProfilePhotoDialog.Companion.newInstance(avatar, canEdit, title, reviewCode).show(activity.getSupportFragmentManager(), "photo_view");
    }

    @Override
    public void openChangeCar(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This is a plain launch with no extras. ChangeCarActivity is started with startActivity,
        // not for a result, so nothing returns to the caller.
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, ChangeCarActivity.class));
    }

    @Override
    public void openDriverRating(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // DriverRatingActivity is likewise started without a request code, so no result comes
        // back.
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, DriverRatingActivity.class));
    }

    @Override
    public void openTalbeNex(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The launch is handed to TalbeNexActivity's companion helper, so this class adds no
        // intent flags or extras of its own.
        TalbeNexActivity.Companion.start(context);
    }
}
