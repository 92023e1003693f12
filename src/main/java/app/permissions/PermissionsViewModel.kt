package app.permissions

import javax.inject.Provider
import analytics.Analytics
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import preferences.provide
import preferences.value

/**
 * The permissions screen's logic: which of the app's permissions are granted, and the report of
 * each one the driver goes to allow.
 */
class PermissionsViewModel(private val analytics: Analytics) {
    val permissions: List<AppPermission> = ProviderCollection.all()

    fun isGranted(context: Context, permission: AppPermission): Boolean = permission.permissions.all { name ->
        when {
            name == Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
            name == Manifest.permission.USE_FULL_SCREEN_INTENT && Build.VERSION.SDK_INT >= 34 ->
                context.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()
            else -> context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** The granted state of every permission, in the screen's order. */
    fun states(context: Context): List<Pair<AppPermission, Boolean>> = permissions.map { it to isGranted(context, it) }

    fun onAsked(permission: AppPermission) = analytics.logEvent("permission_asked", "permission", permission.name)
}

/** The provider of PermissionsViewModel, under the name DaggerPermissionsComponent wires it by. */
object PermissionsViewModelFactory {
    @JvmStatic
    fun create(analytics: Provider<*>) = provide { PermissionsViewModel(analytics.value<Analytics>()) }
}
