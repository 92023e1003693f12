package guidance

/**
 * Turn-by-turn guidance along the order's route, which stop ends. Nothing in this program starts
 * it: the route goes to an outside navigator app (app.map.NavigatorOpener), so stop has none to end.
 */
object RouteGuidance {
    fun stop() {
    }
}
