/*
 * Builds the rows of the main settings screen from twenty observed settings. observe() combines
 * their flows and, whenever any of them emits, rebuilds the whole list from the latest value of
 * each, read back by position. The navigators info and the legacy flag are read from
 * LegacyPreferences at each rebuild rather than observed. They therefore refresh only when some
 * source emits, and LegacyPreferences' changes flow is one of those sources.
 * SettingsNotificationModule collects these lists and forwards each one to the store.
 */
package app.settings2

import app.map.settings.MapSettingsSnapshot
import app.sound.FlagObserver
import app.sound.SoundStream
import app.sound.ToggleObserver
import app.sound.VolumeObserver
import askmode.AskMode
import autotheme.AutoSwitchThemeObserver
import chat.ContactMethodObserver
import dialogs.ReversedButtonsObserver
import fontscale.FontScaleObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import language.CurrentLanguageObserver
import launchbutton.LaunchButtonObserver
import offlinemaps.OfflineMapsObserver
import orders.OrdersCompactObserver
import organization.OrganizationNameObserver
import preferences.LegacyPreferences
import presentation.ActionItem
import presentation.MainPreferenceItem
import presentation.SectionItem
import presentation.SectionKind
import presentation.SliderItem
import presentation.SoundInfo
import screen.ScreenOnObserver
import shimmer.ShimmerObserver
import sound.SoundStreamObserver
import theme.AppThemeObserver
import themebutton.AppThemeButtonObserver
import voip.VoipObserver

/**
 * The rows of the main settings screen, built anew whenever a setting they show changes: the
 * driver's choices (navigator, chat contact method), the sounds, the switches, and the rows that open
 * the other settings screens.
 */
class SettingsStore(
    configurationApkLazy: dagger.Lazy<*>,
    getDefaultSettingsLazy: dagger.Lazy<*>,
    navigatorsInteractorLazy: dagger.Lazy<*>,
    private val legacyPreferencesLazy: dagger.Lazy<*>,
    private val observeCurrentLanguage: CurrentLanguageObserver,
    private val observeShowMapZoomControls: MapSettingsSnapshot,
    private val observeUseOfflineMaps: OfflineMapsObserver,
    private val observeAppTheme: AppThemeObserver,
    private val observeAppThemeButtonVisibility: AppThemeButtonObserver,
    private val observeAutoSwitchThemeEnabled: AutoSwitchThemeObserver,
    private val observeFontScale: FontScaleObserver,
    private val observeOrdersCompact: OrdersCompactObserver,
    private val observeSoundVolume: VolumeObserver,
    private val observeVibration: ToggleObserver,
    private val observeVoice: FlagObserver,
    private val observeSoundStream: SoundStreamObserver,
    private val observeShowAppLaunchButton: LaunchButtonObserver,
    private val observeReversedButtonsDialog: ReversedButtonsObserver,
    private val observeKeepScreenOn: ScreenOnObserver,
    private val observeUseVoip: VoipObserver,
    private val observeAssignedOrderShimmer: ShimmerObserver,
    private val observeChatContactMethod: ContactMethodObserver,
    private val observeOrganizationNameVisibility: OrganizationNameObserver,
) {
    /**
     * The LegacyPreferences instance is fetched once per call and captured by the lambda below, so
     * every rebuild reads the same object. combine emits nothing until each of the twenty sources
     * has emitted at least once, so a source that stays silent means no list is ever emitted.
     */
    fun observe(): Flow<List<MainPreferenceItem>> {
        val legacyPreferences = legacyPreferencesLazy.get() as LegacyPreferences
        // Position in this list is the contract. The builder below reads index 2 as the sound
        // stream, 3 as the volume, 4 and 5 as vibration and voice, 6 as the contact method, 7 as
        // the theme, and 8 to 17 as switches in this order. Inserting or moving a source shifts
        // every index after it, which makes a cast throw or puts one setting's value on another
        // row.
        val sources: List<Flow<Any>> = listOf(
            legacyPreferences.changes,
            observeCurrentLanguage.observe(),
            observeSoundStream.observe(),
            observeSoundVolume.observeVolume(),
            observeVibration.observeEnabled(),
            observeVoice.observeFlag(),
            observeChatContactMethod.observe(),
            observeAppTheme.observe(),
            observeAutoSwitchThemeEnabled.observe(),
            observeAppThemeButtonVisibility.observe(),
            observeOrdersCompact.observe(),
            observeShowMapZoomControls.observe(),
            observeAssignedOrderShimmer.observe(),
            observeOrganizationNameVisibility.observe(),
            observeReversedButtonsDialog.observe(),
            observeKeepScreenOn.observe(),
            observeShowAppLaunchButton.observe(),
            observeUseVoip.observe(),
            observeUseOfflineMaps.observe(),
            observeFontScale.observe(),
        )
        // combine hands over the latest values as an array in source order; copying them to a list
        // lets the indices below address them.
        return combine(sources) { values ->
            val settings = values.toList()
            // Casts the value at that index to Boolean; if the source there emits anything else,
            // the cast throws and the flow fails.
            fun on(index: Int) = settings[index] as Boolean
            // The list order is the order on screen, with each SectionItem heading the rows after
            // it. The volume arrives as a fraction and is shown on 0..100, rounded to whole steps:
            // 0.456 becomes 45.6, Math.round gives 46, and the slider gets 46.0. The theme row is
            // on when isDark of the AppTheme value is true.
            listOf(
                SectionItem(SectionKind.TitleSection),
                ActionItem(MainPreferenceKey.NavigatorKey.INSTANCE, legacyPreferences.navigatorsInfo()),
                ActionItem(MainPreferenceKey.CityKey.INSTANCE, null),
                ActionItem(MainPreferenceKey.AskModeKey.INSTANCE, AddressInChatInfo(settings[6] as AskMode, AskMode.values().toList())),
                SectionItem(SectionKind.PrimarySection),
                ActionItem(MainPreferenceKey.SoundKey.INSTANCE, null),
                ActionItem(MainPreferenceKey.SoundStreamKey.INSTANCE, SoundInfo(settings[2] as SoundStream, STREAMS)),
                SliderItem(MainPreferenceKey.ActionKey.INSTANCE, Math.round((settings[3] as Float) * 100).toFloat()),
                ToggledPreferenceItem(MainPreferenceKey.BooleanKey.INSTANCE, on(4), true),
                ToggledPreferenceItem(MainPreferenceKey.SupportKey.INSTANCE, on(5), true),
                SectionItem(SectionKind.DefaultSection),
                ToggledPreferenceItem(MainPreferenceKey.ThemeKey.INSTANCE, (settings[7] as theme.AppTheme).isDark, true),
                ToggledPreferenceItem(MainPreferenceKey.GeneralKey.INSTANCE, on(8), true),
                ToggledPreferenceItem(MainPreferenceKey.BackgroundKey.INSTANCE, on(9), true),
                ActionItem(MainPreferenceKey.LanguageKey.INSTANCE, null),
                ToggledPreferenceItem(MainPreferenceKey.DisplayKey.INSTANCE, on(10), true),
                ToggledPreferenceItem(MainPreferenceKey.MapKey.INSTANCE, on(11), true),
                ActionItem(MainPreferenceKey.CacheKey.INSTANCE, null),
                ToggledPreferenceItem(MainPreferenceKey.RatingKey.INSTANCE, on(12), true),
                ToggledPreferenceItem(MainPreferenceKey.AccountKey.INSTANCE, on(13), true),
                ToggledPreferenceItem(MainPreferenceKey.EmailKey.INSTANCE, on(14), true),
                ToggledPreferenceItem(MainPreferenceKey.DiagnosticsKey.INSTANCE, on(15), true),
                ToggledPreferenceItem(MainPreferenceKey.UnitsKey.INSTANCE, on(16), true),
                ToggledPreferenceItem(MainPreferenceKey.PhoneKey.INSTANCE, on(17), true),
                ToggledPreferenceItem(MainPreferenceKey.TariffKey.INSTANCE, legacyPreferences.legacyFlag, true),
                SectionItem(SectionKind.FooterSection),
                ActionItem(MainPreferenceKey.PrivacyKey.INSTANCE, null),
                ActionItem(MainPreferenceKey.LogoutKey.INSTANCE, null),
            )
        }
    }

    /**
     * STREAMS is built once and shared by every rebuild; its order is the order in which the four
     * stream choices are handed to SoundInfo.
     */
    private companion object {
        val STREAMS = listOf(
            SoundStream.RingtoneStream.INSTANCE,
            SoundStream.NotificationStream.INSTANCE,
            SoundStream.AlarmStream.INSTANCE,
            SoundStream.MusicStream.INSTANCE,
        )
    }
}
