package app.tariff

class TariffSelector(
    private val getDriverAutos: DriverAutoRepository,
    private val setDriverAutos: MemoryListSetter,
) {
    /**
     * The whole list is updated by selectTariff and stored again in full.
     */
    suspend fun selectTariff(tariff: Commission.Tariff) {
        val driverAutos = getDriverAutos.getDriverAutos()

        val newDriverAutos = driverAutos.selectTariff(tariff)

        setDriverAutos.setItems(newDriverAutos)
    }
}
