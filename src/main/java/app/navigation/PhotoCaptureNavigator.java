/*
 * Implements the photo-capture router with two launches from an Activity. The capture screen is
 * started for a result under request code 1, with all capture settings forwarded to
 * PhotoCaptureActivity's intent builder. The no-camera-permission screen is started through its
 * own helper. Nothing is stored between calls.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import camera.PhotoCaptureActivity;

import com.quararo.camera_permission.NoCameraPermissionActivity;

import photo.PhotoCaptureRouter;

public final class PhotoCaptureNavigator implements PhotoCaptureRouter {

    @Override
    public void openPhotoCapture(Activity activity, String photoType, int maxPhotoCount, int rotation, String title, int minPhotoCount, boolean canAddPhotographed, boolean allowUploadPhoto, String photoScheme) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(photoType, "photoType");
        Intrinsics.checkNotNullParameter(title, "title");
        // Request code 1; the caller's onActivityResult must match it. photoScheme is passed
        // without the Intrinsics.i call that photoType and title get.
        activity.startActivityForResult(PhotoCaptureActivity.Companion.createIntent(activity, photoType, maxPhotoCount, rotation, title, minPhotoCount, canAddPhotographed, allowUploadPhoto, photoScheme), 1);
    }

    @Override
    public void openNoCameraPermission(Activity activity, String title, String description, int tap) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // title and description must be non-null. tap is passed through unchecked, together with a
        // fixed true that NoCameraPermissionActivity interprets.
        NoCameraPermissionActivity.Companion.start(activity, title, description, tap, true);
    }
}
