package com.quararo.take_photo

import android.os.Bundle
import app.base.BaseActivity

/**
 * The camera screen (CameraScreen) on the app's screen base, as PhotoNavigator opens it:
 * TakePhotoAllActivity turns with the phone, TakePhotoPortActivity and TakePhotoLandActivity keep
 * the orientation that the manifest gives them.
 */
abstract class TakePhotoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        CameraScreen(this).show()
    }
}
