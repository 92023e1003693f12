package app.user

/** When the app last saw the driver active, in SystemClock.elapsedRealtime milliseconds (0: never). */
class UserActivity {
    @Volatile
    var lastActivityTime = 0L
        private set

    fun markActivity(now: Long) {
        lastActivityTime = now
    }
}
