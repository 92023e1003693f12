/*
 * Declares the profile's navigation calls; each takes the Context or activity to start from.
 */
package profile;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.priravik.model.avatar.Avatar;

/** The screens and pages that the driver's profile opens (app.navigation.ProfileNavigator). */
public interface ProfileRouter {
    void openWebFromUrl(Context context, String url, String title);

    void openPhotoReviewList(Context context, String name, String photoType);

    /**
     * Needs an AppCompatActivity rather than a plain Context, unlike the other calls.
     */
    void showAvatarPhoto(AppCompatActivity activity, Avatar avatar, boolean canEdit, String title, String reviewCode);

    void openChangeCar(Context context);

    void openDriverRating(Context context);

    void openTalbeNex(Context context);
}
