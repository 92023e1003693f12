package app.navigation;

import android.app.Activity;

import camera.PhotoCaptureActivity;

import com.quararo.camera_permission.NoCameraPermissionActivity;

import photo.PhotoCaptureRouter;

public final class PhotoCaptureNavigator implements PhotoCaptureRouter {

    @Override
    public void openPhotoCapture(Activity activity, String photoType, int maxPhotoCount, int rotation, String title, int minPhotoCount, boolean canAddPhotographed, boolean allowUploadPhoto, String photoScheme) {
        pm.t_2.i(activity, "activity");
        pm.t_2.i(photoType, "photoType");
        pm.t_2.i(title, "title");
        // Request code 1; the caller's onActivityResult must match it. photoScheme is passed
        // without the pm.t_2.i call that photoType and title get.
        activity.startActivityForResult(PhotoCaptureActivity.Companion.createIntent(activity, photoType, maxPhotoCount, rotation, title, minPhotoCount, canAddPhotographed, allowUploadPhoto, photoScheme), 1);
    }

    @Override
    public void openNoCameraPermission(Activity activity, String title, String description, int tap) {
        pm.t_2.i(activity, "activity");
        pm.t_2.i(title, "title");
        pm.t_2.i(description, "description");
        // The trailing true is fixed for every caller of this route.
        NoCameraPermissionActivity.Companion.start(activity, title, description, tap, true);
    }
}
