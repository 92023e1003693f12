package app.wiring

import android.content.Context
import app.driver2.DriverInfoRepository
import app.user.Resolver
import app.userprefs.SettingsRepository
import appsflyer.AppsFlyerIdSource
import config.ConfigurationApk
import problems.ZoneItemsMemory
import repository.AppStateRepository
import repository.RemoteAppRepository
import storage.LocalAppRepository

// What the wiring package's providers build under these names (AppStateProvider, RepositoryProvider,
// SettingsProvider, SystemProblemsProvider); nothing in the build asks them for more than to be made.

/** The app's state as the server and this device know it: the app's remote and local stores, the install's attribution id, the configuration and the user's id. */
class MainPreferenceKey(
    private val context: Context,
    private val remoteRepository: RemoteAppRepository,
    private val localRepository: LocalAppRepository,
    private val getAppsFlyerId: AppsFlyerIdSource,
    private val configurationApk: ConfigurationApk,
    private val getUserId: Resolver,
)

/** The driver's details (DriverInfoRepository), as the orders' interactor is handed them. */
class MainPreferencesCommand(private val repository: DriverInfoRepository)

/** The driver's notification settings (SettingsRepository). */
class NotificationsInteractor(private val repository: SettingsRepository)

/** The driver's system problems: the app's state, the problems not shown yet, the configuration and who follows them. */
class OrdersVisibilityPreferences(
    private val repository: AppStateRepository,
    private val observeUnshownSystemProblems: ZoneItemsMemory,
    private val configurationApk: ConfigurationApk,
    private val observers: Set<*>,
)
