package com.quararo.photo_review

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import files.FileTypeChecks
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.resolution
import imagepreview.PhotoPreview
import imagepreview.PreviewRenderer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads what the preview screen shows: a picture file as it is, a PDF's first page drawn on white.
 * Any other file has no preview.
 */
object PhotoLoader {

    /** Limits a compressed copy to the size the server asked for. */
    @JvmStatic
    fun resize(compression: Compression, width: Int, height: Int) {
        compression.resolution(width, height)
    }

    suspend fun loadPreview(file: File): PhotoPreview? = withContext(Dispatchers.IO) {
        when {
            FileTypeChecks.isImage(file) -> loadImage(file, 0)
            FileTypeChecks.isPdf(file) -> runCatching { renderFirstPage(file) }.getOrNull()?.let { PhotoPreview(it, 0) }
            else -> null
        }
    }

    /** The picture in the file, with the given turn; null when the file holds no picture. */
    fun loadImage(file: File, rotation: Int): PhotoPreview? =
        BitmapFactory.decodeFile(file.absolutePath)?.let { PhotoPreview(it, rotation) }

    @JvmStatic
    fun showDriverPhoto(view: ImageView, preview: PhotoPreview) {
        PreviewRenderer.bindTo(view, preview, true)
    }

    private fun renderFirstPage(file: File): Bitmap =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(0).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
}
