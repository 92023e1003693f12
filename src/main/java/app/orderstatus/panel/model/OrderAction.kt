package app.orderstatus.panel.model

/** What the status panel asks of the server in the background (background.OrderActionsRunner). */
sealed class OrderAction {
    /** The order's arrival timer: a late driver's deadline moves on. */
    object UpdateTimer : OrderAction()
}
