package app.user

import tracking.UserActivityTracker

/**
 * UserActivityTracker under the name that the screen components hand it by (app.routes.RoutesComponent),
 * and when the app last saw the driver active, in SystemClock.elapsedRealtime milliseconds (0: never).
 */
class UserActivity : UserActivityTracker(), xa.SettingsRepository, app.state.StateMachineProvider, app.settings.SettingsService {
    @Volatile
    var lastActivityTime = 0L
        private set

    fun markActivity(now: Long) {
        lastActivityTime = now
    }
}
