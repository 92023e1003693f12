package camera

import android.graphics.Bitmap

/**
 * The phone's camera as the camera screens (com.quararo.take_photo) take pictures with it. It is
 * the host's device, which the host installs in Cameras; with none there, a shot fails and the
 * screen answers with a camera error.
 */
interface CameraDevice {
    /** A picture of about the given size (px) from the front or the back lens. */
    fun capture(front: Boolean, width: Int, height: Int): Bitmap
}

/** The camera that the host installed, if any. */
object Cameras {
    @JvmStatic
    var device: CameraDevice? = null
}
