/*
 * Collects a flow of orders states and hands each state to the fragment's applyOrdersState. It is
 * also a FunctionAdapter, so its equality and hash come from a reference to that fragment method,
 * not from object identity.
 */
package com.priravik.driver.feature.main

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

internal open class OrdersStateCollector(private val fragment: NavigatorFragment) : FlowCollector<Any?>,
    FunctionAdapter {

    override suspend fun emit(value: Any?) {
        // Each value must be an OrdersState. Any other value, including null, throws
        // ClassCastException here.
        emitState(value as NavigatorViewModel.OrdersState)
    }

    open suspend fun emitState(state: NavigatorViewModel.OrdersState) {
        fragment.applyOrdersState(state)
    }

    // Equality and hashing are based on the referenced fragment function.
    override fun getFunctionDelegate(): Function<*> =
            AdaptedFunctionReference(
                    2,
                    fragment,
                    NavigatorFragment::class.java,
                    "applyOrdersState",
                    "applyOrdersState(Lcom/priravik/driver/feature/main/NavigatorViewModel\$OrdersState;)V",
                    4
            )

    /**
     * Another object is equal only if it is both a FlowCollector and a FunctionAdapter whose
     * function delegate is equal to this one. So two collectors bound to the same fragment compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherScope = other as? FlowCollector<*>
        val otherAdapter = other as? FunctionAdapter
        return if (otherScope != null && otherAdapter != null) {
            getFunctionDelegate() == otherAdapter.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * This uses the same delegate as equals, so equal collectors give equal hashes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
