/*
 * Wraps a flow of indexes so that each index selects the matching order card's order, and
 * downstream receives only Unit.
 */
package com.priravik.driver.feature.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class SelectedOrderFlow(
    private val flow: Flow<Any?>,
    private val fragment: NavigatorFragment,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Every collect collects the source again through a new SelectedOrderCollector.
        flow.collect(SelectedOrderCollector(collector, fragment))
    }
}
