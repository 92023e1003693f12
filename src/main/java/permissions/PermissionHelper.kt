package permissions

import android.content.Context
import utils.ContextUtils

/** Runtime permission checks of the screens. */
object PermissionHelper {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextUtils.hasPermissions(context, arrayOf(permission))
}
