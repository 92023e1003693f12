/*
 * Returns the stored car list, fetching and storing it only when the store holds null. An empty
 * stored list is returned without a request.
 */
package app.tariff

class DriverAutoRepository(
    private val remoteRepository: DriverAutoRemoteSource,
    private val memoryRepository: DriverAutoListStore,
) {
    suspend fun getDriverAutos(): List<Commission.DriverAuto> {
        val autos = memoryRepository.getItems()

        return if (autos != null) {
            autos
        } else {
            val newAutos = remoteRepository.fetchDriverAutos()

            memoryRepository.setItems(newAutos)

            newAutos
        }
    }
}
