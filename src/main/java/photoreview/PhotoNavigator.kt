package photoreview

import android.app.Activity
import com.quararo.camera_permission.NoCameraPermissionActivity
import com.quararo.take_photo.TakePhotoAllActivity
import javax.inject.Inject

/**
 * Where the photo preview screen goes for a shot: the camera permission's request screen, and the
 * camera screen (the orientation goes with it), whose result comes back under request code 218.
 */
class PhotoNavigator @Inject constructor() {

    fun requestCameraPermission(activity: Activity, title: String, description: String, requestCode: Int) {
        NoCameraPermissionActivity.Companion.start(activity, title, description, requestCode, true)
    }

    fun openCamera(
        activity: Activity,
        code: String,
        width: Int,
        height: Int,
        typeName: String,
        orientation: String?,
        useFrontCamera: Boolean,
        canSwitchCameras: Boolean,
        requirements: String?
    ) {
        val intent = android.content.Intent(activity, TakePhotoAllActivity::class.java)
            .putExtra("code", code)
            .putExtra("width", width)
            .putExtra("height", height)
            .putExtra("title", typeName)
            .putExtra("orientation", orientation)
            .putExtra("front_camera", useFrontCamera)
            .putExtra("switch_cameras", canSwitchCameras)
            .putExtra("requirements", requirements)
        activity.startActivityForResult(intent, 218)
    }
}
