/*
 * Shows one push message as a dialog and suspends the caller until that dialog is done.
 * showMessage switches to the main dispatcher and hands a continuation to the subclass's
 * presentDialog, which must resume it. The shown dialog is kept in one mutable field that
 * subclasses fill through setDialog, so that cancellation and failure can dismiss it.
 */
package app.push.dialog

import android.content.Context
import com.priravik.remote.dto.push.PushMessage
import dialogs.AlertDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class BasePushHandler {

    private var dialog: AlertDialogs? = null

    protected abstract fun presentDialog(
        context: Context,
        message: PushMessage,
        continuation: Continuation<Unit>
    )

    abstract fun onShown(message: PushMessage)

    // Suspends until the dialog resumes the continuation; the dialog is dismissed on cancellation or failure.
    suspend fun showMessage(context: Context, message: PushMessage) {
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation {
                    getDialog()?.dismiss()
                }
                runCatching {
                    presentDialog(context, message, continuation)
                }.onFailure {
                    getDialog()?.dismiss()
                    // Resuming here keeps the caller from hanging when presentDialog throws before
                    // any dialog exists to resume it.
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Clearing the field means later cancellation or failure handling finds no dialog to dismiss.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun getDialog(): AlertDialogs? = dialog

    fun setDialog(dialog: AlertDialogs?) {
        this.dialog = dialog
    }
}
