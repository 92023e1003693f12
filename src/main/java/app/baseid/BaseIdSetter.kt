package app.baseid

/** Sets the driver's base id, as the driver's session (app.driver.DriverSession) is handed it. */
class BaseIdSetter
