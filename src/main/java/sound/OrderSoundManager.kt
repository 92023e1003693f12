package sound

import app.sound.NotificationType
import app.sound.SoundsController

/**
 * The sounds of the order's progress: the mission sound tells a driver who drives off while the
 * status still says waiting or paused to change it.
 */
class OrderSoundManager(private val soundsController: SoundsController) {
    fun playMissionSound() {
        soundsController.play(NotificationType.StatusChanged)
    }

    fun stopSound() {
        soundsController.stop(NotificationType.StatusChanged)
    }
}
