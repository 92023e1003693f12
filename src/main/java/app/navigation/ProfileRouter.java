/*
 * Opens the profile screen for a result under request code 216, using an intent with no extras
 * pointed at its target with setClass; the calling activity receives the outcome in
 * onActivityResult.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.priravik.feature.profile.ui.ProfileActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import profile.ProfileNavigation;

public final class ProfileRouter implements ProfileNavigation {

    @Override
    public void openProfile(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, ProfileActivity.class);
        activity.startActivityForResult(intent, 216);
    }
}
