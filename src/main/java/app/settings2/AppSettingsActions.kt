/*
 * Maps a tapped settings switch and the state it showed to settings use cases or legacy preference
 * writes. AppSettingsActions receives every collaborator wrapped in DeferredValue and exposes each
 * one as a delegated property, so applyAction needs only the switch key and its current Boolean.
 * Control goes from the when over SettingsSwitch into one call per branch, except DarkTheme, which
 * makes two calls in a fixed order. The class holds no mutable fields, so no state carries over
 * from one call to the next.
 */
package app.settings2

import app.map.settings.MapSettingsHolder
import app.map.settings.MapSettingsState
import apptheme.SetAppTheme
import autoswitch.DisableAutoSwitchTheme
import autoswitch.EnableAutoSwitchTheme
import compactorders.DisableOrdersCompact
import compactorders.EnableOrdersCompact
import delegates.getValue
import dagger.Lazy as DeferredValue
import keepscreenon.DisableKeepScreenOn
import keepscreenon.EnableKeepScreenOn
import launchbutton.DisableShowAppLaunchButton
import launchbutton.EnableShowAppLaunchButton
import app.sound.SoundFlagDisabler as DisableVibration
import app.sound.SoundFlagDisablerRemote as DisableVoice
import app.sound.SoundFlagEnabler as EnableVibration
import app.sound.SoundFlagEnablerRemote as EnableVoice
import offlinemaps.DisableUseOfflineMaps
import offlinemaps.EnableUseOfflineMaps
import organization.HideOrganizationName
import organization.ShowOrganizationName
import preferences.LegacyPreferences
import reversedbuttons.DisableReversedButtonsDialog
import reversedbuttons.EnableReversedButtonsDialog
import shimmer.DisableAssignedOrderShimmer
import shimmer.EnableAssignedOrderShimmer
import theme.AppTheme
import themebutton.HideAppThemeButton
import themebutton.ShowAppThemeButton
import voip.DisableUseVoip
import voip.EnableUseVoip

/**
 * Each constructor parameter is a DeferredValue, so building AppSettingsActions does not itself
 * obtain any use case. Most parameters come as show/hide or enable/disable pairs. Each branch of
 * applyAction must pick the member of its pair that is opposite to the switch's shown state.
 */
class AppSettingsActions(
    legacyPreferencesLazy: DeferredValue<LegacyPreferences>,
    showMapZoomControlsLazy: DeferredValue<MapSettingsHolder>,
    hideMapZoomControlsLazy: DeferredValue<MapSettingsState>,
    showAppThemeButtonLazy: DeferredValue<ShowAppThemeButton>,
    hideAppThemeButtonLazy: DeferredValue<HideAppThemeButton>,
    enableUseOfflineMapsLazy: DeferredValue<EnableUseOfflineMaps>,
    disableUseOfflineMapsLazy: DeferredValue<DisableUseOfflineMaps>,
    setAppThemeLazy: DeferredValue<SetAppTheme>,
    enableAutoSwitchThemeLazy: DeferredValue<EnableAutoSwitchTheme>,
    disableAutoSwitchThemeLazy: DeferredValue<DisableAutoSwitchTheme>,
    enableOrdersCompactLazy: DeferredValue<EnableOrdersCompact>,
    disableOrdersCompactLazy: DeferredValue<DisableOrdersCompact>,
    enableVibrationLazy: DeferredValue<EnableVibration>,
    disableVibrationLazy: DeferredValue<DisableVibration>,
    enableVoiceLazy: DeferredValue<EnableVoice>,
    disableVoiceLazy: DeferredValue<DisableVoice>,
    enableShowAppLaunchButtonLazy: DeferredValue<EnableShowAppLaunchButton>,
    disableShowAppLaunchButtonLazy: DeferredValue<DisableShowAppLaunchButton>,
    enableReversedButtonsDialogLazy: DeferredValue<EnableReversedButtonsDialog>,
    disableReversedButtonsDialogLazy: DeferredValue<DisableReversedButtonsDialog>,
    enableKeepScreenOnLazy: DeferredValue<EnableKeepScreenOn>,
    disableKeepScreenOnLazy: DeferredValue<DisableKeepScreenOn>,
    enableUseVoipLazy: DeferredValue<EnableUseVoip>,
    disableUseVoipLazy: DeferredValue<DisableUseVoip>,
    enableAssignedOrderShimmerLazy: DeferredValue<EnableAssignedOrderShimmer>,
    disableAssignedOrderShimmerLazy: DeferredValue<DisableAssignedOrderShimmer>,
    showOrganizationNameLazy: DeferredValue<ShowOrganizationName>,
    hideOrganizationNameLazy: DeferredValue<HideOrganizationName>
) {
    // Every property uses Kotlin delegation through the imported getValue operator, so its
    // DeferredValue is consulted only when a branch of applyAction reads the property; a branch
    // that never runs never touches its wrapper.
    private val legacyPreferences by legacyPreferencesLazy
    private val showMapZoomControls by showMapZoomControlsLazy
    private val hideMapZoomControls by hideMapZoomControlsLazy
    private val showAppThemeButton by showAppThemeButtonLazy
    private val hideAppThemeButton by hideAppThemeButtonLazy
    private val enableUseOfflineMaps by enableUseOfflineMapsLazy
    private val disableUseOfflineMaps by disableUseOfflineMapsLazy
    private val setAppTheme by setAppThemeLazy
    private val enableAutoSwitchTheme by enableAutoSwitchThemeLazy
    private val disableAutoSwitchTheme by disableAutoSwitchThemeLazy
    private val enableOrdersCompact by enableOrdersCompactLazy
    private val disableOrdersCompact by disableOrdersCompactLazy
    private val enableVibration by enableVibrationLazy
    private val disableVibration by disableVibrationLazy
    private val enableVoice by enableVoiceLazy
    private val disableVoice by disableVoiceLazy
    private val enableShowAppLaunchButton by enableShowAppLaunchButtonLazy
    private val disableShowAppLaunchButton by disableShowAppLaunchButtonLazy
    private val enableReversedButtonsDialog by enableReversedButtonsDialogLazy
    private val disableReversedButtonsDialog by disableReversedButtonsDialogLazy
    private val enableKeepScreenOn by enableKeepScreenOnLazy
    private val disableKeepScreenOn by disableKeepScreenOnLazy
    private val enableUseVoip by enableUseVoipLazy
    private val disableUseVoip by disableUseVoipLazy
    private val enableAssignedOrderShimmer by enableAssignedOrderShimmerLazy
    private val disableAssignedOrderShimmer by disableAssignedOrderShimmerLazy
    private val showOrganizationName by showOrganizationNameLazy
    private val hideOrganizationName by hideOrganizationNameLazy

    /** Runs the use case that matches a toggled settings switch. */
    suspend fun applyAction(key: SettingsSwitch, value: Boolean) {
        // value is the state the switch showed when it was tapped, so every branch turns true off.
        // For example, Vibration=true runs disableVibration, and OrganizationName=true hides the
        // name. The legacy preferences get
        // the negated value for the same reason. A new branch must keep this polarity, or it will
        // write the opposite of what the switch shows. Switches without a branch fall through to
        // the else arm and change nothing, without any error.
        when (key) {
            // showMapZoomControls is a MapSettingsHolder and hideMapZoomControls a
            // MapSettingsState; both are called through a no-argument invoke, so those types must
            // provide such an operator for this branch to compile.
            SettingsSwitch.MapZoomControls -> if (value) {
                hideMapZoomControls.invoke()
            } else {
                showMapZoomControls.invoke()
            }

            // Turning off auto switching comes before the explicit theme is set. This order keeps
            // a manual Dark or Light choice from being replaced by the automatic one. Both values
            // of the switch disable auto switching. Like the others, true (the dark theme is on)
            // turns the dark theme off.
            SettingsSwitch.DarkTheme -> {
                disableAutoSwitchTheme.invoke()
                setAppTheme.invoke(if (value) AppTheme.Light else AppTheme.Dark)
            }

            SettingsSwitch.AppThemeButton -> if (value) {
                hideAppThemeButton.invoke()
            } else {
                showAppThemeButton.invoke()
            }

            // This branch shares disableAutoSwitchTheme with the DarkTheme branch, but turning
            // auto switching back on calls only enableAutoSwitchTheme. It does not call
            // setAppTheme, so this class chooses no explicit theme when auto switching is enabled.
            SettingsSwitch.AutoSwitchTheme -> if (value) {
                disableAutoSwitchTheme.invoke()
            } else {
                enableAutoSwitchTheme.invoke()
            }

            // These two switches bypass the use-case pattern and call LegacyPreferences setters
            // directly; with value false, for instance, setLegacyFlag receives true.
            SettingsSwitch.LegacyFlag -> legacyPreferences.setLegacyFlag(!value)
            SettingsSwitch.LegacyOption -> legacyPreferences.setLegacyOption(!value)
            SettingsSwitch.OfflineMaps -> if (value) {
                disableUseOfflineMaps.invoke()
            } else {
                enableUseOfflineMaps.invoke()
            }

            SettingsSwitch.CompactOrders -> if (value) {
                disableOrdersCompact.invoke()
            } else {
                enableOrdersCompact.invoke()
            }

            // Vibration uses the SoundFlagEnabler and SoundFlagDisabler types and Voice uses the
            // Remote variants, both through enable and disable instead of invoke. The import
            // aliases decide which switch reaches which type, so editing an alias reroutes a
            // switch without any change in this method.
            SettingsSwitch.Vibration -> if (value) {
                disableVibration.disable()
            } else {
                enableVibration.enable()
            }

            SettingsSwitch.Voice -> if (value) {
                disableVoice.disable()
            } else {
                enableVoice.enable()
            }

            SettingsSwitch.AppLaunchButton -> if (value) {
                disableShowAppLaunchButton.invoke()
            } else {
                enableShowAppLaunchButton.invoke()
            }

            SettingsSwitch.ReversedButtonsDialog -> if (value) {
                disableReversedButtonsDialog.invoke()
            } else {
                enableReversedButtonsDialog.invoke()
            }

            // No branch checks a return value, so applyAction gives the caller no sign of whether
            // a use case changed anything. An exception thrown inside a call passes out of this
            // suspend function unchanged, and nothing here catches it.
            SettingsSwitch.KeepScreenOn -> if (value) {
                disableKeepScreenOn.invoke()
            } else {
                enableKeepScreenOn.invoke()
            }

            SettingsSwitch.Voip -> if (value) {
                disableUseVoip.invoke()
            } else {
                enableUseVoip.invoke()
            }

            SettingsSwitch.AssignedOrderShimmer -> if (value) {
                disableAssignedOrderShimmer.invoke()
            } else {
                enableAssignedOrderShimmer.invoke()
            }

            // Only the matching branch of the when runs, so one call to applyAction acts on
            // exactly one switch. Callers that toggle several switches must call it once per
            // switch.
            SettingsSwitch.OrganizationName -> if (value) {
                hideOrganizationName.invoke()
            } else {
                showOrganizationName.invoke()
            }

            else -> Unit
        }
    }
}
