package app.auth

import analytics.Analytics
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.session2.SessionTokenHolder
import cache.CacheStore
import com.priravik.driver.R
import network.HttpClient
import network.HttpRequest
import session.UserSession
import java.util.Locale

// The steps that the splash (com.quararo.login.splash.SplashPresenter) runs before it opens the
// login or the main screen; SplashPresenterFactory hands each one in through a provider.

/**
 * Stand-in for the remote-config service (a hosted feature-flag service, which can't be had
 * here): a fetch finds no remote values, so every value keeps its default.
 */
class FetchRemoteConfig {
    suspend operator fun invoke() = Unit
}

/** The remote config's values by name (see FetchRemoteConfig): none, so each lookup gets its default. */
class GetRemoteConfig {
    operator fun invoke(name: String, default: String): String = default
}

/** Reports the A/B-test groups that the remote config put the driver in (none here, see FetchRemoteConfig). */
class SendAbTestingAnalytics(private val analytics: Analytics) {
    operator fun invoke(remoteConfig: GetRemoteConfig) {
        analytics.logEvent("ab_testing", "group", remoteConfig("ab_group", "none"))
    }
}

/** Makes the notification channel that the app's notifications (DriverService's status, offers) go to. */
class NotificationUtils(private val context: Context) {
    fun createChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        )
    }

    companion object {
        const val CHANNEL_ID = "driver"
    }
}

/** The signed-in session, its token read through SessionTokenHolder, or null when nobody is signed in on this device. */
class GetSession(private val sessionTokenHolder: SessionTokenHolder) {
    operator fun invoke(): UserSession? = sessionTokenHolder.sessionToken?.let { UserSession(UserSession.Credentials(it)) }
}

/**
 * Opens the connection to the dispatch server for a session: the server confirms that the session
 * is still open ("Session"); one that ended, or was opened on another device, fails as an
 * ApiException.
 */
class OpenConnection(private val httpClient: HttpClient) {
    suspend operator fun invoke(session: UserSession) {
        httpClient.send("Session", HttpRequest().apply { addParam("token" to session.credentials.token) })
    }
}

/** The language that the driver chose for the app, or null when none was chosen. */
class GetCurrentLanguage(private val context: Context) {
    operator fun invoke(): String? = context.getSharedPreferences("Preferences", 0).getString(KEY, null)

    companion object {
        const val KEY = "language"
    }
}

/** The app's default settings: its language is the device's. */
class GetDefaultSetting {
    operator fun invoke(): String = Locale.getDefault().language
}

/** Keeps the chosen language and makes it the app's; true when that changed it, so the screens must be made again. */
class SelectLanguage(private val context: Context) {
    operator fun invoke(language: String): Boolean {
        context.getSharedPreferences("Preferences", 0).edit().putString(GetCurrentLanguage.KEY, language).apply()
        if (Locale.getDefault().language == language) return false
        Locale.setDefault(Locale(language))
        return true
    }
}

/**
 * Stand-in for handing the server's host to the app's native library "driver" (which is not here,
 * see DriverApplication's ReLinker load): the host is kept where the library would read it.
 */
class SetNativeHost {
    operator fun invoke(host: String) {
        Companion.host = host
    }

    companion object {
        @Volatile
        var host: String? = null
    }
}

/** Empties the log of the network calls of the last run (the "network-log" cache slot). */
class ClearNetworkLogList(private val cacheStore: CacheStore) {
    operator fun invoke() {
        cacheStore.cache("network-log").set(null)
    }
}

/** Starts the validation of the location fixes from a clean state: the best accuracy seen so far is forgotten. */
class InitValidateLocation {
    operator fun invoke() {
        app.core.DriverApplication.bestAccuracy = Int.MAX_VALUE
    }
}

/** Whether scrolling (marquee) texts move: not when the driver turned the system's animations off. */
class InitAnimateMarquee(private val context: Context) {
    operator fun invoke() {
        enabled = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
    }

    companion object {
        @Volatile
        var enabled = true
    }
}

/**
 * The device check that the splash makes before anything else. Probing the device is not done
 * here: this stand-in answers "not suspect" for every device.
 */
class SuspectDeviceDetector {
    fun isSuspect(): Boolean = false
}

/** Reports how many apps the device has, for the analytics of the devices drivers use. */
class InstalledPackagesAnalytics(private val context: Context, private val analytics: Analytics) {
    operator fun invoke() {
        analytics.logEvent("installed_packages", "count", context.packageManager.getInstalledPackages(0).size)
    }
}
