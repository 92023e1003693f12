/*
 * Keeps each resumed activity's screen-on window flag in step with the IsKeepScreenOn check. On
 * every resume the controller starts a main-dispatcher coroutine in the activity's lifecycle
 * scope, runs the check, and then sets or clears FLAG_KEEP_SCREEN_ON.
 */
package app.keepscreen

import javax.inject.Provider
import android.app.Activity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import base.ActivityLifecycleAdapter as SimpleActivityLifecycleCallbacks
import androidx.activity.ComponentActivity as j_2
import app.screen.IsKeepScreenOn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import delegates.getValue

class KeepScreenOnController(
    isKeepScreenOnProvider: Provider<IsKeepScreenOn>
) : SimpleActivityLifecycleCallbacks() {
    private val isKeepScreenOn: IsKeepScreenOn by isKeepScreenOnProvider

    override fun onActivityResumed(activity: Activity) {
        // Activities that are not j_2 have no lifecycleScope, so their window flags are left
        // untouched.
        val componentActivity = (activity as? j_2) ?: return
        val scope = componentActivity.lifecycleScope

        // Failures are swallowed; the handler only starts an empty job on the same scope.
        scope.launch(
            context = CoroutineExceptionHandler { _, _ ->
                scope.launch(Dispatchers.Main) { }
            } + Dispatchers.Main
        ) {
            // The flag stays on the window between resumes, so a false result must clear it or an
            // earlier true would keep applying.
            if (isKeepScreenOn.invoke()) {
                componentActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                componentActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
