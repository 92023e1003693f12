/*
 * Lets blocking callers use a suspending source: fetch and execute run inside runBlocking, which
 * blocks the calling thread.
 */
@file:JvmName("SuspendAdapter")

package app.suspend

import adapter.AdapterResult
import kotlinx.coroutines.runBlocking
import source.SuspendSource

fun SuspendSource.adapt(): AdapterResult {
    return runBlocking {
        val res = fetch()
        res.execute()
    }
}
