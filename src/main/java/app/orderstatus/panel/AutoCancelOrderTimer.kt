package app.orderstatus.panel

import app.timer.BaseTimer

/** The status panel's countdown of an order that waits for the driver's answer; the order's taking (app.order.ui.AutoCancelTimerRemover) stops it. */
class AutoCancelOrderTimer : BaseTimer()
