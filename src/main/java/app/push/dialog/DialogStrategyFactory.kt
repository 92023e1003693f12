package app.push.dialog

import javax.inject.Provider
import app.sound.SoundsController
import tracking.Analytics

/**
 * The strategy that shows a server message of the given type (AlertDialogManager): every type
 * that the server sends as a dialog is shown by DialogPushHandler, a new one for each message.
 */
class DialogStrategyFactory(
    private val analytics: Analytics,
    private val soundsControllerProvider: Provider<SoundsController>
) {
    fun create(type: String?): BasePushHandler = DialogPushHandler(analytics, soundsControllerProvider)
}
