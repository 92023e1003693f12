package app.driver

import javax.inject.Provider
import app.auth.GetCurrentLanguage
import app.baseid.BaseIdSetter
import app.driver2.DriverStatusRepository
import app.driverid.DriverIdSetter
import app.font.GetFontScale
import app.offline.CanUseOfflineMaps
import app.screen.IsKeepScreenOn
import app.sound.GetSoundVolume
import app.sound.SoundFlagCachedReader
import app.sound.SoundFlagReader
import app.sound.SoundStreamSource
import app.sound.SoundUriSource
import app.theme.GetAppTheme
import app.themebutton.CanShowAppThemeButton
import app.tiles.OfflineTileSource
import preferences.PreferencesStore

// What the driver package's providers build (CompactOrdersPresenterProvider, DriverSessionProvider,
// SettingsPresenterProvider) and what ScreenSheetOwner hands out; nothing in the build asks them for
// more than to be made.

/** The compact order list's presenter: whether the orders show compact, and the orders. */
class CompactOrdersPresenter(
    private val canShowOrdersCompactProvider: Provider<*>,
    private val ordersInteractorProvider: Provider<*>,
)

/**
 * The driver's working session on this device: the location checks, the preferences, the driver's
 * status, the in-app calls, and the driver's and base's ids as the server sets them.
 */
class DriverSession(
    private val locationValidatorProvider: Provider<*>,
    private val mockLocationsCheckerProvider: Provider<*>,
    private val preferencesManagerProvider: Provider<*>,
    private val currentDriverStatusRepository: DriverStatusRepository,
    private val canUseVoipProvider: Provider<*>,
    private val setDriverId: DriverIdSetter,
    private val setBaseId: BaseIdSetter,
)

/** The bottom sheet of a screen (ScreenSheetOwner). */
class Sheet

/** The settings' presenter: each setting that the settings show, read from its store. */
class SettingsPresenter(
    private val sharedPreferencesStore: PreferencesStore,
    private val getFontScale: GetFontScale,
    private val canShowAppThemeButton: CanShowAppThemeButton,
    private val canPlayVoice: SoundFlagReader,
    private val canVibrate: SoundFlagCachedReader,
    private val getSoundStream: SoundStreamSource,
    private val getSoundVolume: GetSoundVolume,
    private val getSoundUri: SoundUriSource,
    private val getAppTheme: GetAppTheme,
    private val getCurrentLanguage: GetCurrentLanguage,
    private val isKeepScreenOn: IsKeepScreenOn,
    private val canUseOfflineMaps: CanUseOfflineMaps,
    private val getOfflineTileSource: OfflineTileSource,
)

/** The signed-in driver's id, as the order screens (OrderScreen) are handed it. */
class GetDriverId
