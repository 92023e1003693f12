package app.location

/** What app.driver.LocationSource reports of the device's location: off, no fix yet, or a fix. */
enum class LocationState { Disabled, Searching, Found }
