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
 * The driver's notifications not shown yet: how many, hidden while there are none, and how long
 * (ms) the newest of them stays as a push (its DurationMs; 0: until dismissed).
 */
data class UnshownNotifications(val count: Int, val timeoutMillis: Long) {
    val isHidden: Boolean
        get() = count == 0
}
