package imagepreview

import android.widget.ImageView

/** Shows a PhotoPreview in an ImageView, turned by the preview's rotation. */
object PreviewRenderer {
    @JvmStatic
    fun bindTo(view: ImageView, preview: PhotoPreview, isDriverPhoto: Boolean) {
        // A driver's portrait is cropped to fill its frame; a document is shown whole.
        view.scaleType = if (isDriverPhoto) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        view.setImageBitmap(preview.bitmap())
        view.rotation = preview.rotation().toFloat()
    }
}
