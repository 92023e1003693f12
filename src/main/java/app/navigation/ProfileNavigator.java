package app.navigation;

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
        pm.t_2.i(context, "context");
        pm.t_2.i(url, "url");
        // Same flags, false and true, as MenuNavigator.openWeb. AutoAssignNavigator passes true
        // first.
        WebActivityFactory.startWebActivity(context, url, title, false, true);
    }

    @Override
    public void openPhotoReviewList(Context context, String name, String photoType) {
        pm.t_2.i(context, "context");
        // name and photoType are forwarded without pm.t_2.i. The fixed true matches
        // PhotoReviewNavigator, so keep the two in step.
        context.startActivity(PhotoReviewListActivity.Companion.createIntent(context, name, photoType, true));
    }

    @Override
    public void showAvatarPhoto(AppCompatActivity activity, Avatar avatar, boolean canEdit, String title, String reviewCode) {
        pm.t_2.i(activity, "activity");
        pm.t_2.i(title, "title");
        pm.t_2.i(reviewCode, "reviewCode");
        // avatar is forwarded without pm.t_2.i. The tag "photo_view" names the dialog in the
        // activity's support fragment manager.
        ProfilePhotoDialog.Companion.newInstance(avatar, canEdit, title, reviewCode).show(activity.getSupportFragmentManager(), "photo_view");
    }

    @Override
    public void openChangeCar(Context context) {
        pm.t_2.i(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, ChangeCarActivity.class));
    }

    @Override
    public void openDriverRating(Context context) {
        pm.t_2.i(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, DriverRatingActivity.class));
    }

    @Override
    public void openTalbeNex(Context context) {
        pm.t_2.i(context, "context");
        TalbeNexActivity.Companion.start(context);
    }
}
