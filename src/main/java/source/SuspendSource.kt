package source

import adapter.AdapterResult

/** A source whose request is fetched, then run, both suspending. */
interface SuspendSource {
    suspend fun fetch(): Request

    interface Request {
        suspend fun execute(): AdapterResult
    }
}
