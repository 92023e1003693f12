package analytics

/** The route editing screen's events: opened (with the addresses the order has selected), a point added, replaced or removed, a save refused as too short, the route saved. */
class EditRouteAnalytics(private val analytics: Analytics) {

    fun trackRouteOpened(selectedAddresses: Int) = analytics.logEvent("sEditRoute", "selected", selectedAddresses)

    fun trackWaypointAdded(waypoints: Int) = analytics.logEvent("bAddWaypoint", "count", waypoints)

    fun trackWaypointReplaced() = analytics.logEvent("bReplaceWaypoint")

    fun trackWaypointRemoved() = analytics.logEvent("bRemoveWaypoint")

    fun trackRouteTooShort() = analytics.logEvent("sRouteTooShort")

    fun trackRouteSaved(waypoints: Int) = analytics.logEvent("bSaveRoute", "count", waypoints)
}
