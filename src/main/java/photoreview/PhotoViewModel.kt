package photoreview

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.quararo.photo_review.PhotoLoader
import events.MutableEventSource
import imagepreview.PhotoPreview
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The preview screen's work off the main thread: loading a picture into a PhotoPreview, saving a
 * camera shot scaled to the requested size, and writing the driver's turn into the file before it
 * is sent (close). driverPhoto is true while such work runs.
 */
class PhotoViewModel @Inject constructor() : BaseViewModel() {

    private val busy = MutableLiveData(false)
    val driverPhoto: LiveData<Boolean> = busy

    private val previewEvents = MutableEventSource<PhotoPreview>()
    val preview: LiveData<PhotoPreview> = previewEvents

    private val finishEvents = MutableEventSource<Unit>()
    val finished: LiveData<Unit> = finishEvents

    private val closeEvents = MutableEventSource<Unit>()
    val close: LiveData<Unit> = closeEvents

    override fun onError(e: Exception) {
        busy.value = false
        super.onError(e)
    }

    fun loadImage(path: String, rotation: Int) = launch {
        busy.value = true
        val loaded = withContext(Dispatchers.IO) { PhotoLoader.loadImage(File(path), rotation) }
            ?: throw FileNotFoundException(path)
        busy.value = false
        previewEvents.emit(loaded)
    }

    /** A picked picture, already copied and compressed to the path, is shown unturned. */
    fun finalizeImage(path: String) = loadImage(path, 0)

    /** Saves the camera's shot to the path, at most width x height; a shot that can't be read closes the screen. */
    fun processCameraImage(uri: Uri, contentResolver: ContentResolver, path: String, width: Int, height: Int) = launch {
        busy.value = true
        val saved = withContext(Dispatchers.IO) {
            val shot = contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) ?: return@withContext false
            val scale = if (width > 0 && height > 0) minOf(1f, width.toFloat() / shot.width, height.toFloat() / shot.height) else 1f
            val scaled = if (scale < 1f) Bitmap.createScaledBitmap(shot, (shot.width * scale).toInt(), (shot.height * scale).toInt(), true) else shot
            File(path).outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            true
        }
        if (!saved) {
            busy.value = false
            finishEvents.emit(Unit)
            return@launch
        }
        loadImage(path, 0)
    }

    /** Writes the preview's turn into the file, then asks the screen to send it. */
    fun processImage(file: File, preview: PhotoPreview) = launch {
        busy.value = true
        withContext(Dispatchers.IO) {
            if (preview.rotation() != 0) {
                val bitmap = preview.bitmap()
                val matrix = Matrix().apply { postRotate(preview.rotation().toFloat()) }
                val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                val format = if (file.extension.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                file.outputStream().use { turned.compress(format, 90, it) }
            }
        }
        busy.value = false
        closeEvents.emit(Unit)
    }
}
