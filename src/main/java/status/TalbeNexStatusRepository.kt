package status

import talbenex.RemoteStatusRepository
import talbenex.TalbeNex

/** The driver's self-employment status, fetched from the server and kept in the status cache. */
class TalbeNexStatusRepository(
    private val memoryRepository: TalbeNexStatusCache,
    private val remoteRepository: RemoteStatusRepository,
) {
    suspend operator fun invoke(): RequestState? {
        TalbeNex(remoteRepository, memoryRepository)()
        return memoryRepository.get()
    }
}
