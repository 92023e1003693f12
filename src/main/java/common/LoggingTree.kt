package common

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The app's own log tree, planted outside release builds: each line is written to the system log
 * on the app's scope, so logging never holds up the caller.
 */
class LoggingTree(private val scope: CoroutineScope) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        scope.launch(Dispatchers.IO) {
            Log.println(priority, tag ?: "driver", message)
        }
    }
}
