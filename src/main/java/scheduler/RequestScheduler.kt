package scheduler

import commands.CommandInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs DriverService's server requests on a CommandInvoker: enqueue runs one now under a tag, and
 * schedule repeats one at a fixed period until it is cancelled by the id it returns. A schedule
 * under a name replaces the one before it under that name when asked to.
 */
class RequestScheduler(private val invoker: CommandInvoker) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val schedules = ConcurrentHashMap<UUID, Job>()
    private val names = ConcurrentHashMap<String, UUID>()

    fun enqueue(command: RequestCommand, tag: String) = invoker.enqueue(command, tag)

    fun schedule(command: RequestCommand, name: String, details: ItemDetails.HideOrderState, replace: Boolean): UUID {
        if (replace) names[name]?.let(::cancel)
        val id = UUID.randomUUID()
        names[name] = id
        schedules[id] = scope.launch {
            delay(details.delay.millis())
            while (true) {
                invoker.enqueue(command, id.toString())
                delay(details.period.millis())
            }
        }
        return id
    }

    fun cancel(id: UUID) {
        schedules.remove(id)?.cancel()
        names.values.remove(id)
        invoker.cancel(id.toString())
    }

    fun cancelAll(tag: String) = invoker.cancel(tag)
}
