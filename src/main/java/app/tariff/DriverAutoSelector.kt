/*
 * Marks one car as chosen: it loads the list (possibly from the server), rebuilds it with
 * DriverAutoList.selectAuto and saves the result through the writer.
 */
package app.tariff

class DriverAutoSelector(
    private val getDriverAutos: DriverAutoRepository,
    private val setDriverAutos: MemoryListWriter,
) {
    suspend fun selectDriverAuto(driverAuto: Commission.DriverAuto) {
        val driverAutos = getDriverAutos.getDriverAutos()

        val newDriverAutos = DriverAutoList.selectAuto(driverAutos, driverAuto)

        setDriverAutos.save(newDriverAutos)
    }
}
