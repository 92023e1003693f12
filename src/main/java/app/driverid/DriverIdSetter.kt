package app.driverid

/** Sets the driver's id, as the driver's session (app.driver.DriverSession) is handed it. */
class DriverIdSetter
