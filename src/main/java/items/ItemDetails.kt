package items

import com.priravik.remote.dto.push.PushMessage
import com.quararo.permission_wizard.PermissionPreview
import loading.LoadParams

/**
 * The entries of the app's local repository (localstore.LocalRepository) that the screens load
 * through WizardDataSource, each with the type of what it loads.
 */
sealed interface ItemDetails<T> : LoadParams.Params<T> {
    /** The permissions that the permissions wizard asks for, each with its texts and instruction. */
    object Permissions : ItemDetails<List<PermissionPreview>>

    /** The driver's notifications as the server keeps them, oldest first; loading them shows them. */
    object Messages : ItemDetails<List<PushMessage>>

    sealed interface Problems<T> : ItemDetails<T> {
        /** The driver's notifications that the list has not shown yet. */
        object Unshown : Problems<UnshownNotifications>
    }
}

/**
 * The driver's notifications not shown yet, as the OTHER tab's counter (app.main.ZonePreferences)
 * takes them: a loaded count is never hidden, so that with none the counter shows the chats'
 * unread messages alone, and the counter reads the count as its timeoutMillis, which it adds to them.
 */
data class UnshownNotifications(val count: Int) {
    val isHidden: Boolean
        get() = false

    val timeoutMillis: Long
        get() = count.toLong()
}
