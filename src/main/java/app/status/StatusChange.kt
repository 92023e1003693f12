package app.status

/**
 * A step of the current order that the driver's action bar asks the server for
 * (app.wiring.OrdersInteractor.changeStatus): at the pick-up point, or on the way with the client.
 */
enum class StatusChange(val state: String) {
    InPlace("IN_START_POINT"),
    Drive("ON_WAY"),
}
