package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the app's view models: runs work in viewModelScope and hands every Exception it throws
 * to onError, which publishes it on errorLiveData for the screen to show.
 */
abstract class BaseViewModel : ViewModel() {

    // One-shot: each error reaches the screen once, not again after a configuration change.
    private val errorMutable = MutableEventSource<Exception>()
    val errorLiveData: LiveData<Exception> = errorMutable

    // The names the screens read the same errors under.
    val errors: LiveData<Exception> get() = errorLiveData
    val error: LiveData<Exception> get() = errorLiveData

    /** Subclasses add their own reaction (hiding progress, re-enabling buttons) and call super. */
    protected open fun onError(e: Exception) {
        Timber.e(e)
        errorMutable.emit(e)
    }

    protected fun handleError(e: Exception) = onError(e)

    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
    }

    // The names the view models call launch under.
    protected fun runAsync(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    protected fun launchSafe(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    protected fun runSafely(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    protected fun startLoading(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
    protected fun launchCatching(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
}
