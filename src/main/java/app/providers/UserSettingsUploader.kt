/*
 * Collects the current value of each injected settings reader, plus two values read directly from
 * AppPreferences, into one hand-built JSON object and sends it as a single analytics event. The
 * reads run one after another in key order, and the string is sent only after all of them return,
 * so an exception from any read ends the upload before anything is sent.
 */
package app.providers

import analytics.Analytics
import app.core.AppPreferences
import app.dialogs.IsReversedButtonsDialog as ReversedButtonsDialogSettings
import app.font.GetFontScale as FontScaleSettings
import app.launch.CanShowAppLaunchButton as AppLaunchButtonSettings
import app.offline.CanUseOfflineMaps as OfflineMapsSettings
import app.map.settings.MapSettings
import app.orders.CanShowOrdersCompact as OrdersCompactSettings
import app.shimmer.CanShowAssignedOrderShimmer as AssignedOrderShimmerSettings
import app.screen.IsKeepScreenOn as KeepScreenOnSettings
import app.sound.SoundFlagCachedReader
import app.sound.SoundFlagReader
import app.sound.GetSoundVolume as SoundVolumeSettings
import app.theme.GetAppTheme as AppThemeSettings
import app.autotheme.CanAutoSwitchTheme as AutoSwitchThemeSettings
import app.themebutton.CanShowAppThemeButton as AppThemeButtonSettings
import app.utils.toFlag
import app.voip.CanUseVoip as VoipSettings

class UserSettingsUploader(
    private val api: Analytics,
    private val canShowMapZoomControls: MapSettings,
    private val canShowAppLaunchButton: AppLaunchButtonSettings,
    private val canUseOfflineMaps: OfflineMapsSettings,
    private val getAppTheme: AppThemeSettings,
    private val canShowAppThemeButton: AppThemeButtonSettings,
    private val canAutoSwitchTheme: AutoSwitchThemeSettings,
    private val getFontScale: FontScaleSettings,
    private val canShowOrdersCompact: OrdersCompactSettings,
    private val getSoundVolume: SoundVolumeSettings,
    private val canVibrate: SoundFlagCachedReader,
    private val canPlayVoice: SoundFlagReader,
    private val isReversedButtonsDialog: ReversedButtonsDialogSettings,
    private val isKeepScreenOn: KeepScreenOnSettings,
    private val canUseVoip: VoipSettings,
    private val canShowAssignedOrderShimmer: AssignedOrderShimmerSettings,
) {

    /**
     * Multiplies by 100 and truncates toward zero, so 0.257 becomes 25.7 and then 25, not 26.
     */
    private fun Float.toPercent() = (this * 100).toInt()

    /** Sends the current user settings as a JSON string to analytics. */
    suspend fun uploadSettings() {
        // Values are inserted unquoted and without escaping, so each value's string form must
        // already be a valid JSON literal.
        val settingsJson = buildString {
            append("{")
            append("\"cButtonScale\":${canShowMapZoomControls.read().toFlag()},")
            append("\"cConfigOfflineMapUse\":${canUseOfflineMaps.read().toFlag()},")
            append("\"cNightScreen\":${getAppTheme.read().isDark.toFlag()},")
            append("\"cButtonDay\":${canShowAppThemeButton.read().toFlag()},")
            append("\"cAutoScreen\":${canAutoSwitchTheme.read().toFlag()},")
            // The scale's value is written as it is, with no percent conversion, unlike the volume
            // below.
            append("\"cTextSize\":${getFontScale.read().value},")
            append("\"cCompactView\":${canShowOrdersCompact.read().toFlag()},")
            // Converted to Float first so toPercent applies; a volume of 0.5 is sent as 50.
            append("\"cVolume\":${getSoundVolume.read().toFloat().toPercent()},")
            append("\"cVibration\":${canVibrate.read().toFlag()},")
            append("\"cResponseWithVoice\":${canPlayVoice.read().toFlag()},")
            append("\"cWidget\":${canShowAppLaunchButton.read().toFlag()},")
            // This value and the alarm flag are read from AppPreferences at call time instead of
            // through an injected reader.
            append("\"cButtonAction\":${AppPreferences.confirmOrderDriving.toFlag()},")
            append("\"cButtonDa \":${isReversedButtonsDialog.read().toFlag()},")
            append("\"cIlluminat\":${isKeepScreenOn.read().toFlag()},")
            append("\"sSip\":${canUseVoip.read().toFlag()},")
            append("\"cAlarm\":${AppPreferences.alarmButton.toFlag()},")
            // As the last entry this has no trailing comma, which keeps the object valid JSON; a
            // key added after it must put a comma here.
            append("\"cScreenFlicker\":${canShowAssignedOrderShimmer.read().toFlag()}")
            append("}")
        }
        // Sends the whole object as a single string argument under the "userSettings" and
        // "list_settings" names.
        api.sendEvent("userSettings", "list_settings", settingsJson)
    }
}
