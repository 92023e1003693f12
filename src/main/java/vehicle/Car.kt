package vehicle

/** One of the driver's cars: its id at the server (null for one not saved yet), model, plate, and whether the driver is on it. */
data class Car(val id: String?, val title: String, val plate: String, val isActive: Boolean)
