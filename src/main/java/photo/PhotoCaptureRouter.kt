package photo

import android.app.Activity

/** Where a photo of a given type is taken (app.navigation.PhotoCaptureNavigator): the camera, or the camera permission's request. */
interface PhotoCaptureRouter {
    fun openPhotoCapture(
        activity: Activity, photoType: String, maxPhotoCount: Int, rotation: Int, title: String, minPhotoCount: Int,
        canAddPhotographed: Boolean, allowUploadPhoto: Boolean, photoScheme: String?,
    )

    fun openNoCameraPermission(activity: Activity, title: String, description: String, tap: Int)
}
