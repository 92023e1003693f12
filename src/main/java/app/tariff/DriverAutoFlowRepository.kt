/*
 * Exposes the stored car list as a cold flow. On each collection it loads cars from the remote
 * source only if the store is empty, then mirrors the store's state.
 */
package app.tariff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

class DriverAutoFlowRepository(
    private val remoteRepository: DriverAutoRemoteSource,
    private val memoryRepository: DriverAutoListStore,
) {

    fun observeDriverAutos(): Flow<List<Commission.DriverAuto>> {
        return flow {
            // Fetch from the server only when nothing is cached yet
            if (memoryRepository.getItems() == null) {
                val newAutos = remoteRepository.fetchDriverAutos()

                memoryRepository.setItems(newAutos)
            }

            // Equal consecutive states are dropped and null states skipped, so collectors see each
            // new list once, including lists stored after collection began.
            emitAll(memoryRepository.asStateFlow().distinctUntilChanged().mapNotNull { (it as DriverAutoList?)?.items as List<Commission.DriverAuto>? })
        }
    }
}
