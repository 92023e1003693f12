package app.tariff

class DriverAutoSelector(
    private val getDriverAutos: DriverAutoRepository,
    private val setDriverAutos: MemoryListSetter,
) {
    /**
     * This loads the whole list, fetching it if it is not stored yet, and writes back the complete
     * updated list.
     */
    suspend fun selectDriverAuto(driverAuto: Commission.DriverAuto) {
        val driverAutos = getDriverAutos.getDriverAutos()

        val newDriverAutos = driverAutos.selectAuto(driverAuto)

        setDriverAutos.setItems(newDriverAutos)
    }
}
