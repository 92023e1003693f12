package auto

/** The id of the car that the driver chose, as the orders' interactor (app.wiring.DriverProvider) is handed it. */
class SelectedAutoIdSource
