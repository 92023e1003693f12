package photoreview;

import android.app.Activity;
import android.content.Intent;

import com.quararo.camera_permission.NoCameraPermissionActivity;
import com.quararo.take_photo.TakePhotoAllActivity;

/**
 * Where the photo preview screen goes for a shot: the camera permission's request screen, and the
 * camera screen (the orientation goes with it), whose result comes back under request code 218.
 */
public final class PhotoNavigator {

    public void requestCameraPermission(Activity activity, String title, String description, int requestCode) {
        NoCameraPermissionActivity.Companion.start(activity, title, description, requestCode, true);
    }

    public void openCamera(Activity activity, String code, int width, int height, String typeName, String orientation,
                           boolean useFrontCamera, boolean canSwitchCameras, String requirements) {
        Intent intent = new Intent(activity, TakePhotoAllActivity.class)
                .putExtra("code", code)
                .putExtra("width", width)
                .putExtra("height", height)
                .putExtra("title", typeName)
                .putExtra("orientation", orientation)
                .putExtra("front_camera", useFrontCamera)
                .putExtra("switch_cameras", canSwitchCameras)
                .putExtra("requirements", requirements);
        activity.startActivityForResult(intent, 218);
    }
}
