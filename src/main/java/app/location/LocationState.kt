package app.location

/** What app.driver.LocationSource reports of the device's location: no fix yet, or a fix. */
enum class LocationState { Searching, Found }
