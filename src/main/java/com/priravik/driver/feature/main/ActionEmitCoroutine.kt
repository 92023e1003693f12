/*
 * Makes the fragment refresh by emitting Unit into its refreshChannel.
 */
package com.priravik.driver.feature.main

import kotlinx.coroutines.CoroutineScope

internal open class ActionEmitCoroutine(private val fragment: NavigatorFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        invokeOn(scope)
    }

    /**
     * Because this suspends, the caller may wait until refreshChannel accepts the value.
     */
    open suspend fun invokeOn(scope: CoroutineScope) {
        fragment.refreshChannel.emit(Unit)
    }
}
