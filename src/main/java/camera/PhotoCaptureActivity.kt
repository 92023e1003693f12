package camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quararo.take_photo.CameraScreen

/**
 * The camera screen as PhotoCaptureNavigator opens it for a photo of a given type (a car's side,
 * a document): the camera screen (CameraScreen) with the title as its hint; the request's counts,
 * turn and scheme go with it in the intent.
 */
class PhotoCaptureActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CameraScreen(this).show()
    }

    companion object {
        fun createIntent(
            activity: Activity, photoType: String, maxPhotoCount: Int, rotation: Int, title: String, minPhotoCount: Int,
            canAddPhotographed: Boolean, allowUploadPhoto: Boolean, photoScheme: String?,
        ): Intent = Intent(activity, PhotoCaptureActivity::class.java)
            .putExtra("code", photoType)
            .putExtra("title", title)
            .putExtra("max_photo_count", maxPhotoCount)
            .putExtra("min_photo_count", minPhotoCount)
            .putExtra("rotation", rotation)
            .putExtra("can_add_photographed", canAddPhotographed)
            .putExtra("allow_upload_photo", allowUploadPhoto)
            .putExtra("photo_scheme", photoScheme)
    }
}
