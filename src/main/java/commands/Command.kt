package commands

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs

/**
 * A server request that CommandInvoker runs: beforeRequest on the main thread (false skips the
 * request), request off it, then the result with its EventArgs back on the main thread.
 */
abstract class Command {
    open fun beforeRequest(): Boolean = true

    abstract suspend fun request(): Any?

    abstract fun onResult(result: Any?, args: EventArgs)
}
