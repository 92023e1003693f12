package app.push

import javax.inject.Provider
import android.content.Context
import com.priravik.driver.feature.notifications.PushNotifier
import com.priravik.remote.dto.push.PushMessage

/**
 * What the app does with a push that the phone's push service brings (PushHandlerProvider): an
 * order offer shows as the offer's push, any other message as a push of its own (PushNotifier),
 * which opens the notifications list when the server keeps the message. No call of the dispatch
 * server takes the push token, so it goes no further.
 */
class NotifierPushHandler(private val notifier: Provider<PushNotifier>) : PushHandler {
    override fun onMessageReceived(context: Context, message: PushMessage) {
        if (message.type == "OFFER") notifier.get().showOrderPush(message) else notifier.get().showPush(message)
    }

    override fun onTokenReceived(context: Context, token: String) = Unit
}
