/*
 * Checks and requests for one runtime permission at a time, exposed as static methods for Java
 * callers. The three checks all end in hasPermission, which wraps the permission in a one-element
 * array for ContextUtils.hasPermissions.
 */
package permissions

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import utils.ContextUtils

/** Runtime permission checks of the screens. */
object PermissionHelper {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextUtils.hasPermissions(context, arrayOf(permission))

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    /**
     * The negation of the same single check, so it never disagrees with isGranted.
     */
    @JvmStatic
    fun isNotGranted(context: Context, permission: String): Boolean = !hasPermission(context, permission)

    /** Asks the system for the permission; the answer comes to the activity's onRequestPermissionsResult. */
    @JvmStatic
    fun request(activity: Activity, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /**
     * ActivityCompat makes the decision from the system's record of earlier answers to this
     * permission.
     */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
