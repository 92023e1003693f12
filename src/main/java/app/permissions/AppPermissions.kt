package app.permissions

import javax.inject.Provider
import android.Manifest
import preferences.provide

/**
 * A permission the app works with, as the permissions screen lists it: its name and the Android
 * permissions that grant it (all of them, or any for location).
 */
data class AppPermission(val name: String, val permissions: List<String>)

// The app's permissions, one provider each, under the names MainPreferencesComponent wires them by.

object AppShortcutsProvider {
    @JvmStatic
    fun create() = provide { AppPermission("overlay", listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)) }
}

object NotificationPermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("notifications", listOf(Manifest.permission.POST_NOTIFICATIONS)) }
}

object PushPermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("full_screen", listOf(Manifest.permission.USE_FULL_SCREEN_INTENT)) }
}

object LocationPermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("location", listOf(Manifest.permission.ACCESS_FINE_LOCATION)) }
}

object CameraPermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("camera", listOf(Manifest.permission.CAMERA)) }
}

object StoragePermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("audio_files", listOf(Manifest.permission.READ_MEDIA_AUDIO)) }
}

object ContactsPermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("contacts", listOf(Manifest.permission.READ_CONTACTS)) }
}

object MicrophonePermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("microphone", listOf(Manifest.permission.RECORD_AUDIO)) }
}

object CalendarPermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("calendar", listOf(Manifest.permission.READ_CALENDAR)) }
}

object BluetoothPermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("bluetooth", listOf(Manifest.permission.BLUETOOTH_CONNECT)) }
}

object PhonePermissionProvider {
    @JvmStatic
    fun create() = provide { AppPermission("phone", listOf(Manifest.permission.READ_PHONE_STATE)) }
}

/** All the app's permissions, in the order the permissions screen lists them. */
object ProviderCollection {
    @JvmStatic
    fun create(vararg permissions: Provider<*>) = provide { permissions.map { it.get() as AppPermission } }

    /** The permissions the app asks for. */
    @JvmStatic
    fun all(): List<AppPermission> = create(
        LocationPermissionProvider.create(), NotificationPermissionProvider.create(), PushPermissionProvider.create(),
        AppShortcutsProvider.create(), MicrophonePermissionProvider.create(), PhonePermissionProvider.create(),
        CameraPermissionProvider.create(), StoragePermissionProvider.create(), ContactsPermissionProvider.create(),
        CalendarPermissionProvider.create(), BluetoothPermissionProvider.create(),
    ).get()
}
