package app.wiring

import app.wizard.repository.WizardDataSource
import com.quararo.notifications.PushItem
import items.ItemDetails
import kotlinx.coroutines.flow.first

/**
 * The notifications screen's model (com.quararo.notifications.NotificationsActivity, built by
 * NotificationsProvider): the driver's notifications that WizardDataSource loads, as PushItem rows
 * (a web row for a message with HTML content), the one that a push pointed at selected: by its
 * server id when a batch of pushes names one, else by its id.
 */
class MainPreferencesEffect(
    private val notificationsInteractor: NotificationsInteractor,
    private val getCounterObserver: WizardDataSource,
) {
    suspend fun items(notificationId: Int, serverMessageId: String?): List<PushItem> =
        getCounterObserver.loadWizardData(ItemDetails.Messages).first().map { push ->
            val selected = if (serverMessageId != null) push.serverMessageId == serverMessageId else push.id == notificationId
            if (push.params?.htmlContent.isNullOrBlank()) PushItem.MessageContentPushItem(push, selected)
            else PushItem.WebContentPushItem(push, selected)
        }
}
