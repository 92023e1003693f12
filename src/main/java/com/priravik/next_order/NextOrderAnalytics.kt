package com.priravik.next_order

import analytics.Analytics
import analytics.Params

/** Reports the next order's screen: the order lined up, and the driver's cancel of it. */
class NextOrderAnalytics(private val analytics: Analytics) {
    enum class AssignMode { Auto, Manual }

    fun trackAssign(orderId: Long, mode: AssignMode) {
        analytics.logEvent("sNextOrderAssigned", Params.of("id_order", orderId).put("mode", mode.name))
    }

    fun trackCancelOrder(orderId: Long, autoAssignEnabled: Boolean) {
        analytics.logEvent("bNextOrderCancel", Params.of("id_order", orderId).put("auto", autoAssignEnabled))
    }

    fun trackCancelRequest(orderId: Long, autoAssignEnabled: Boolean) {
        analytics.logEvent("bNextOrderCancelRequest", Params.of("id_order", orderId).put("auto", autoAssignEnabled))
    }
}
