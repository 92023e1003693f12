/*
 * Stores a sound Uri for each NotificationType and falls back to a bundled resource when none is
 * saved. getSoundKey picks the preference key for a type, and getDefaultSoundUri picks the
 * resource id. loadSoundUri reads that key, and saveSoundUri writes it. The nested SoundKey
 * subclasses pair each key's name string with the matching private companion key.
 */
package app.sound

import android.net.Uri
import config.ConfigurationApk
import preferences.PreferenceKeys
import preferences.PreferencesStore
import preferences.SoundKey

class SoundNotificationPreferences(
    private val configurationApk: ConfigurationApk,
    private val preferencesStore: PreferencesStore,
) {
    /**
     * The when has no else branch, so it must cover every NotificationType, and a new type needs a
     * branch here and in getSoundKey. OrderNotAccepted reuses the alarm resource instead of having
     * its own.
     */
    private fun getDefaultSoundUri(type: NotificationType): Uri {
        val resId = when (type) {
            NotificationType.Message -> StringResources.message
            NotificationType.Alarm -> StringResources.alarm
            NotificationType.StatusChanged -> StringResources.statusChanged
            NotificationType.OrderOffered -> StringResources.orderOffered
            NotificationType.OrderAssigned -> StringResources.orderAssigned
            NotificationType.OrderNotAccepted -> StringResources.alarm
            NotificationType.DriverLate -> StringResources.driverLate
            NotificationType.ClientLate -> StringResources.clientLate
            NotificationType.NewOrderInList -> StringResources.newOrder
        }

        return Uri.parse("android.resource://${configurationApk.packageName}/${resId}")
    }

    /**
     * Each type has its own key, including OrderNotAccepted, so it can store a custom sound even
     * though its default is shared with Alarm.
     */
    private fun getSoundKey(type: NotificationType): PreferenceKeys.Key {
        return when (type) {
            NotificationType.Message -> messageSoundKey
            NotificationType.Alarm -> alarmSoundKey
            NotificationType.StatusChanged -> statusChangedSoundKey
            NotificationType.OrderOffered -> orderOfferedSoundKey
            NotificationType.OrderAssigned -> orderAssignedSoundKey
            NotificationType.OrderNotAccepted -> orderNotAcceptedSoundKey
            NotificationType.DriverLate -> driverLateSoundKey
            NotificationType.ClientLate -> clientLateSoundKey
            NotificationType.NewOrderInList -> newOrderSoundKey
        }
    }

    suspend fun loadSoundUri(type: NotificationType): Uri {
        // A stored empty string counts as unset, so both a missing key and a value saved from a
        // null Uri fall back to the default resource.
        val uri = preferencesStore.getString(getSoundKey(type), "")
            .ifEmpty { null }
            ?.let { Uri.parse(it) }
            ?: getDefaultSoundUri(type)
        return uri
    }

    suspend fun saveSoundUri(type: NotificationType, uri: Uri?) {
        // A null Uri is stored as an empty string, which loadSoundUri reads back as the default
        // sound, so passing null resets the choice.
        preferencesStore.putString(getSoundKey(type), uri?.toString().orEmpty())
    }

    /**
     * These keys are private to the class, and the nested SoundKey subclasses below can still
     * reach them.
     */
    companion object {
        private val messageSoundKey = PreferenceKeys.Key("sound_message")
        private val alarmSoundKey = PreferenceKeys.Key("sound_alarm")
        private val statusChangedSoundKey = PreferenceKeys.Key("sound_status_changed")
        private val orderOfferedSoundKey = PreferenceKeys.Key("sound_order_offered")
        private val orderAssignedSoundKey = PreferenceKeys.Key("sound_order_assigned")
        private val orderNotAcceptedSoundKey = PreferenceKeys.Key("sound_order_not_accepted")
        private val driverLateSoundKey = PreferenceKeys.Key("sound_driver_late")
        private val clientLateSoundKey = PreferenceKeys.Key("sound_client_late")
        private val newOrderSoundKey = PreferenceKeys.Key("sound_order_new")
    }

    /**
     * Each string argument repeats the name given to the matching companion key.
     */
    class MessageSoundKey : SoundKey("sound_message", messageSoundKey)
    class AlarmSoundKey : SoundKey("sound_alarm", alarmSoundKey)
    class StatusChangedSoundKey : SoundKey("sound_status_changed", statusChangedSoundKey)
    class OrderOfferedSoundKey : SoundKey("sound_order_offered", orderOfferedSoundKey)
    class OrderAssignedSoundKey : SoundKey("sound_order_assigned", orderAssignedSoundKey)
    class OrderNotAcceptedSoundKey : SoundKey("sound_order_not_accepted", orderNotAcceptedSoundKey)
    class DriverLateSoundKey : SoundKey("sound_driver_late", driverLateSoundKey)
    class ClientLateSoundKey : SoundKey("sound_client_late", clientLateSoundKey)
    class NewOrderSoundKey : SoundKey("sound_order_new", newOrderSoundKey)
}
