package com.quararo.take_photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.camera.ui.CameraPreviewBinding
import camera.Cameras
import com.priravik.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photo.PhotoFileFactory

/**
 * What the camera screens show and do (PhotoNavigator.openCamera's extras: title, requirements,
 * width, height, front_camera, switch_cameras): the hint, close, the other lens, a picture from
 * the gallery, and the shot of the host's camera (Cameras), saved as a JPEG in the app's cache.
 * The screen answers with the picture's URI (RESULT_OK), or RESULT_CANCELED with camera_error
 * when no picture could be taken.
 */
class CameraScreen(private val activity: ComponentActivity) {
    private val extras = activity.intent
    private var front = extras.getBooleanExtra("front_camera", false)
    private val pickImage = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) answer(uri)
    }

    fun show() {
        activity.setContentView(R.layout.camera_preview)
        val binding = CameraPreviewBinding.bind(activity.findViewById(R.id.camera_root))
        binding.hintText.text = extras.getStringExtra("requirements")?.takeIf { it.isNotBlank() } ?: extras.getStringExtra("title")
        binding.switchButton.isVisible = extras.getBooleanExtra("switch_cameras", false)
        binding.closeButton.setOnClickListener {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        binding.switchButton.setOnClickListener { front = !front }
        binding.galleryButton.setOnClickListener { pickImage.launch("image/*") }
        binding.captureButton.setOnClickListener { capture() }
    }

    private fun capture() {
        val device = Cameras.device ?: return fail()
        val width = extras.getIntExtra("width", 0).takeIf { it > 0 } ?: DEFAULT_WIDTH
        val height = extras.getIntExtra("height", 0).takeIf { it > 0 } ?: DEFAULT_HEIGHT
        activity.lifecycleScope.launch {
            val file = runCatching {
                withContext(Dispatchers.IO) {
                    val shot = device.capture(front, width, height)
                    PhotoFileFactory.create(activity).also { file ->
                        file.outputStream().use { shot.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    }
                }
            }.getOrNull() ?: return@launch fail()
            answer(Uri.fromFile(file))
        }
    }

    private fun answer(uri: Uri) {
        activity.setResult(Activity.RESULT_OK, Intent().setData(uri))
        activity.finish()
    }

    private fun fail() {
        activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra("camera_error", true))
        activity.finish()
    }

    private companion object {
        const val DEFAULT_WIDTH = 1280
        const val DEFAULT_HEIGHT = 960
    }
}
