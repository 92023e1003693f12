package imagepreview

import android.graphics.Bitmap

/** A loaded picture as the preview screen shows it, with the turn (0, 90, 180, 270 degrees) the driver gave it. */
class PhotoPreview(private val bitmap: Bitmap, rotation: Int) {
    private var rotation = Math.floorMod(rotation, 360)

    fun bitmap(): Bitmap = bitmap

    fun rotation(): Int = rotation

    fun rotateLeft() {
        rotation = Math.floorMod(rotation - 90, 360)
    }

    fun rotateRight() {
        rotation = (rotation + 90) % 360
    }
}
