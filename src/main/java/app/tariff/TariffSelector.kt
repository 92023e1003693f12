/*
 * Applies a chosen tariff: it loads the car list, rebuilds it with DriverAutoList.selectTariff and
 * saves it through the writer.
 */
package app.tariff

class TariffSelector(
    private val getDriverAutos: DriverAutoRepository,
    private val setDriverAutos: MemoryListWriter,
) {
    suspend fun selectTariff(tariff: Commission.Tariff) {
        val driverAutos = getDriverAutos.getDriverAutos()

        val newDriverAutos = DriverAutoList.selectTariff(driverAutos, tariff)

        setDriverAutos.save(newDriverAutos)
    }
}
