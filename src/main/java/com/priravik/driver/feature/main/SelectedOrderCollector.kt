package com.priravik.driver.feature.main

import com.priravik.remote.dto.OrderShortInformation
import kotlinx.coroutines.flow.FlowCollector

// Selects the order at the emitted index (if any) and passes Unit downstream.
open class SelectedOrderCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: NavigatorFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if the value isn't a Number; fractions are truncated, so 2.9
        // becomes 2.
        val index = (value as Number).toInt()
        // An out-of-range index selects nothing, but Unit is still emitted.
        (fragment.orderCardsAdapter.getItem(index) as? OrderShortInformation)?.let {
            fragment.viewModel.selectOrder(it)
        }
        collector.emit(Unit)
    }
}
