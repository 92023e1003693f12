/*
 * Builds the alert dialog for a push message and plays and stops its notification sound.
 * presentDialog wraps each button listener and maps the message's header, text, buttons and
 * analytics events onto an AlertDialogs builder. It then shows the dialog and stores it through
 * setDialog. Closing the dialog stops the sound and resumes the continuation from
 * BasePushHandler.showMessage, which ends that suspension. onShown logs the message's show event
 * on its own, with params when they are present.
 */
package app.push.dialog

import javax.inject.Provider
import android.content.Context
import app.main.StatusTipManager
import app.sound.NotificationType
import app.sound.SoundsController
import com.priravik.remote.dto.push.PushMessage
import com.priravik.remote.dto.push.PushMessageParams
import dialogs.AlertDialogs
import text.formatMessage
import tracking.Analytics
import analytics.Params
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DialogPushHandler(
    private val analytics: Analytics,
    private val soundsControllerProvider: Provider<SoundsController>
) : BasePushHandler() {

    override fun onShown(message: PushMessage) {
        // Splits the onShow pair into an event name and optional params; nothing is logged when
        // onShow is null.
        message.analyticsEvents.onShow?.let { (name, params) ->
            if (params != null) {
                analytics.logEventWithParams(name, params)
                // let is inline, so this returns from onShown itself and keeps the event from also
                // being logged without params.
                return
            }
            analytics.logEvent(name)
        }
    }

    override fun presentDialog(context: Context, message: PushMessage, continuation: Continuation<Unit>) {

        // Only a non-null listener is wrapped. copy keeps the button's other fields, and the
        // message is changed in place so the builder below reads the wrapped listener.
        if (message.positiveButton?.listener != null) {
            message.positiveButton = message.positiveButton?.copy(
                listener = PositiveListener(message.positiveButton?.listener)
            )
        }

        if (message.negativeButton?.listener != null) {
            message.negativeButton = message.negativeButton?.copy(
                listener = NegativeListener(message.negativeButton?.listener)
            )
        }

        if (message.neutralButton?.listener != null) {
            message.neutralButton = message.neutralButton?.copy(
                listener = NeutralListener(message.neutralButton?.listener)
            )
        }

        // A missing custom header falls back to a default CustomHeader, and each null field of it
        // is passed to the builder as an empty string.
        val header: PushMessageParams.CustomHeader = message.params?.customHeader ?: PushMessageParams.CustomHeader()

        setDialog(
            AlertDialogs.Builder(context)
                .setImageUrl(header.imageUrl ?: "")
                .setIconUrl(header.iconUrl ?: "")
                .setHeader(header.header ?: "")
                .setHeaderBackground(header.headerBackground ?: "")
                .setTitle(message.title)
                .setMessage(message.message?.let(::formatMessage))
                .setHtmlContent(message.params?.htmlContent)
                .applyVoice(if (message.params?.voiceUrl.isNullOrBlank()) message else null)
                .setPositiveButton(message.positiveButton?.title)
                .setPositiveButtonDisabled(message.positiveButton?.disable ?: false)
                .setPositiveButtonListener(message.positiveButton?.listener)
                .setNegativeButton(message.negativeButton?.title)
                .setNegativeButtonDisabled(message.negativeButton?.disable ?: false)
                .setNegativeButtonListener(message.negativeButton?.listener)
                .setNeutralButton(message.neutralButton?.title)
                .setNeutralButtonDisabled(message.neutralButton?.disable ?: false)
                .setNeutralButtonListener(message.neutralButton?.listener)
                .setOnCloseListener {
                    // Stops the sound type resolved from the message id, the same type applyVoice
                    // plays, then resumes the suspended showMessage.
                    soundsController().stop(message.resolveType())
                    continuation.resume(Unit)
                }
                .applyPositiveEvent(message.analyticsEvents.onPositive)
                .applyNegativeEvent(message.analyticsEvents.onNegative)
                .show()
        )
    }

    /**
     * Asks the Provider on each use instead of keeping a reference to the controller.
     */
    private fun soundsController(): SoundsController {
        return soundsControllerProvider.get()
    }

    /**
     * The negative event is set only when the message carries one, and the builder is returned
     * either way so the chain goes on.
     */
    private fun AlertDialogs.Builder.applyNegativeEvent(
        onNegative: Pair<String, Params?>?
    ): AlertDialogs.Builder {
        if (onNegative != null) {
            setNegativeEvent(onNegative.first, onNegative.second)
        }
        return this
    }

    /**
     * Same pattern as applyNegativeEvent, for the positive button's event.
     */
    private fun AlertDialogs.Builder.applyPositiveEvent(
        onPositive: Pair<String, Params?>?
    ): AlertDialogs.Builder {
        if (onPositive != null) {
            setPositiveEvent(onPositive.first, onPositive.second)
        }
        return this
    }

    // The sound is played only for pushes without their own voice URL.
    private fun AlertDialogs.Builder.applyVoice(message: PushMessage?): AlertDialogs.Builder {
        if (message == null) {
            return this
        }

        // isAlarm and resolveType test the same id, so the alarm flag is true exactly when the
        // type is Alarm.
        soundsController().play(message.resolveType(), message.isAlarm())
        return this
    }

    private fun PushMessage.isAlarm(): Boolean {
        return id == 1000008
    }

    private fun PushMessage.resolveType(): NotificationType {
        // Id 1000008 maps to Alarm, and every other id, for example 42, maps to Message.
        return when (id) {
            1000008 -> {
                NotificationType.Alarm
            }

            else -> {
                NotificationType.Message
            }
        }
    }

    /**
     * Runs the message's own listener first, then sets StatusTipManager.enabled to true. With a
     * null listener it still enables the tips.
     */
    private class PositiveListener(
        private val listener: (() -> Unit)?
    ) : () -> Unit {

        override fun invoke() {
            listener?.invoke()
            StatusTipManager.enabled = true
        }
    }

    /**
     * Same order as PositiveListener: the original listener runs first, then the tips are enabled.
     */
    private class NegativeListener(
        private val listener: (() -> Unit)?
    ) : () -> Unit {

        override fun invoke() {
            listener?.invoke()
            StatusTipManager.enabled = true
        }
    }

    /**
     * Same order again, for the neutral button.
     */
    private class NeutralListener(
        private val listener: (() -> Unit)?
    ) : () -> Unit {

        override fun invoke() {
            listener?.invoke()
            StatusTipManager.enabled = true
        }
    }

}
