package commands

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs the app's commands as a queue, one after another in the order they were enqueued, each in
 * its own job on the main thread while its request suspends off it (HttpClient.send): a reply is
 * handled before the next request goes out, so an older reply never lands over a newer one. A tag
 * groups the commands of one owner (a screen's request id), so that cancel(tag) drops those still
 * queued or running when the owner stops.
 */
open class CommandInvoker : d8.LocaleManager, app.images.ImageLoaderProvider, app.prefs.Preferences {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val jobs = HashMap<String, MutableSet<Job>>()
    private val queue = Mutex()

    fun enqueue(command: Command) = enqueue(command, "")

    fun enqueue(command: Command, tag: String) {
        val job = scope.launch {
            queue.withLock {
                if (!command.beforeRequest()) return@launch
                var result: Any? = null
                val args = try {
                    result = command.request()
                    EventArgs(true, null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    EventArgs(false, e)
                }
                command.onResult(result, args)
            }
        }
        synchronized(jobs) { jobs.getOrPut(tag) { HashSet() }.add(job) }
        job.invokeOnCompletion { synchronized(jobs) { jobs[tag]?.remove(job) } }
    }

    fun cancel(tag: String) {
        val tagged = synchronized(jobs) { jobs.remove(tag)?.toList() }
        tagged?.forEach { it.cancel() }
    }
}
