package permissionanalytics

import analytics.Analytics
import analytics.Params
import android.content.pm.PackageManager

/**
 * Logs a screen's runtime-permission requests and their outcomes as analytics events. The VoIP
 * component builds it under the name helpers.VoIpHelper.
 */
open class PermissionAnalytics(private val analytics: Analytics) {
    /** [system] is true for the system's permission dialog, false for the app's settings page. */
    fun logRequest(permission: String, system: Boolean) {
        analytics.logEvent("permission_request", Params().put("permission", permission).put("system", system))
    }

    fun logGrantedInSettings(permission: String) {
        analytics.logEvent("permission_granted_in_settings", "permission", permission)
    }

    fun logResult(permissions: Array<String>, grantResults: IntArray) {
        permissions.forEachIndexed { i, permission ->
            val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            analytics.logEvent("permission_result", Params().put("permission", permission).put("granted", granted))
        }
    }
}
