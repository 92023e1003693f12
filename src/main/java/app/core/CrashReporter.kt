/*
 * Adds installer details to Firebase Crashlytics in non-debug builds. reportInstaller starts one
 * coroutine on the injected scope, on Dispatchers.Default. That coroutine sets the callsign as the
 * Crashlytics user id when it is non-empty, then logs the installer package name of the configured
 * application id. An exception handler is attached to the coroutine context, and its handler body
 * only launches an empty coroutine.
 */
package app.core

import android.content.Context
import callsign.CallsignSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.ConfigurationApk
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrashReporter(
    private val context: Context,
    private val scope: CoroutineScope,
    private val getCallsign: CallsignSource,
    private val configurationApk: ConfigurationApk,
) {
    /**
     * Lazy, so the Crashlytics instance is first fetched inside the background coroutine rather
     * than at construction.
     */
    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    fun reportInstaller() {
        // Debug builds return before any coroutine is launched, so nothing reaches Crashlytics.
        if (configurationApk.isDebug()) {
            return
        }

        val handlerScope = scope
        val backgroundExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // The exception argument is never read; the launched block is empty.
                handlerScope.launch(Dispatchers.Default) {
                    // The exception is ignored.
                }
            }
        }

        scope.launch(backgroundExceptionHandler + Dispatchers.Default) {
            val callsign = getCallsign()
            // An empty callsign leaves the existing Crashlytics user id untouched.
            if (callsign.isNotEmpty()) {
                crashlytics.setUserId(callsign)
            }

            // When the installer lookup returns null, the string template writes the literal text
            // null into the log.
            val installer = context.packageManager.getInstallerPackageName(configurationApk.applicationId())
            crashlytics.log("App installed from: $installer")
        }
    }
}
