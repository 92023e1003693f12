package tracking

import android.app.Activity
import app.di.DaggerAppComponent
import app.routes.ComponentLocator
import model.Screen

/** Logs each start of a screen as the analytics event screen_view, through the app graph's Analytics. */
object ScreenTracker {
    fun onStarted(activity: Activity, screen: Screen) {
        (ComponentLocator.locate(activity) as DaggerAppComponent).analytics.logEvent("screen_view", "screen", screen.name)
    }

    /** onStarted under the name that the photo preview calls. */
    fun trackScreen(activity: Activity, screen: Screen) = onStarted(activity, screen)
}
