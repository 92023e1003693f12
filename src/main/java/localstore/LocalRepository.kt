package localstore

import android.content.Context
import app.wiring.MessagesInteractor
import com.priravik.driver.R
import com.priravik.remote.dto.push.PushMessage
import com.quararo.permission_wizard.Permission
import com.quararo.permission_wizard.PermissionPreview
import items.ItemDetails
import items.UnshownNotifications
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loading.LoadParams
import parameters.SystemParameters
import preferences.PreferenceKeys
import preferences.PreferencesStore

/**
 * The app's local store of what its screens load (app.wizard's WizardDataSource), by entry
 * (items.ItemDetails): the permissions wizard's permissions, each missing one a warning, with its
 * instruction page (the server's PERMISSIONS_INSTRUCTION_URL, at the permission's anchor); the
 * driver's notifications as the server keeps them (GetMessages), which are shown once they are
 * loaded for the list; and the count of those not shown yet, asked of the server again every
 * minute while it is watched (a failed ask keeps the last count).
 */
class LocalRepository(
    private val context: Context,
    private val systemParameters: SystemParameters,
    private val messagesInteractor: MessagesInteractor,
    private val preferencesStore: PreferencesStore,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> load(params: LoadParams.Params<T>): Flow<T> = entry(params) as Flow<T>

    private fun entry(params: LoadParams.Params<*>): Flow<*> = when (params) {
        ItemDetails.Permissions -> flow { emit(permissions()) }
        ItemDetails.Messages -> flow {
            val notifications = notifications()
            markShown(notifications)
            emit(notifications)
        }
        ItemDetails.Problems.Unshown -> combine(polledNotifications(), shownIds()) { notifications, shown ->
            UnshownNotifications(notifications.count { it.id !in shown })
        }.distinctUntilChanged()
        else -> throw IllegalArgumentException("No entry $params")
    }

    private fun permissions(): List<PermissionPreview> {
        val url = systemParameters.find(INSTRUCTION_URL)?.value.orEmpty()
        fun preview(permission: Permission, icon: Int, title: Int, description: Int, anchor: String, ignorable: Boolean) =
            PermissionPreview(permission, icon, context.getString(title), context.getString(description),
                if (url.isBlank()) "" else "$url#$anchor", ignorable, !permission.isGranted(context))
        return listOf(
            preview(Permission.background(), R.drawable.ic_permission_location, R.string.permission_background_title,
                R.string.permission_background_description, "background_location", false),
            preview(Permission.overlay(), R.drawable.ic_permission_overlay, R.string.permission_bubble_title,
                R.string.permission_bubble_description, "overlay", true),
        )
    }

    private suspend fun notifications(): List<PushMessage> =
        messagesInteractor.getMessages().filter { it.showType == PushMessage.ShowType.Notification }

    private fun polledNotifications(): Flow<List<PushMessage>> = flow {
        while (true) {
            runCatching { notifications() }.onSuccess { emit(it) }
            delay(POLL_MS)
        }
    }

    private fun shownIds(): Flow<Set<Int>> = preferencesStore.observe(SHOWN, "").map(::parseIds)

    // The list shows every notification that the server keeps, so those are the shown ones now.
    private suspend fun markShown(notifications: List<PushMessage>) {
        preferencesStore.set(SHOWN, notifications.joinToString(",") { it.id.toString() })
    }

    private fun parseIds(stored: String): Set<Int> = stored.split(',').mapNotNull { it.toIntOrNull() }.toSet()

    private companion object {
        const val INSTRUCTION_URL = "PERMISSIONS_INSTRUCTION_URL"
        val SHOWN = PreferenceKeys.Key("notifications_shown")
        const val POLL_MS = 60_000L
    }
}
