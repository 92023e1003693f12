package talbenex

import domain.SelfEmploymentInfo
import status.TalbeNexStatusCache

/** The screens' name for [TalbeNex]. */
typealias GetTalbeNexInfo = TalbeNex

/**
 * Fetches the driver's self-employment info from the server and keeps its status in the status
 * cache, whose observers (the self-employment screen) follow it.
 */
class TalbeNex(
    private val remoteRepository: RemoteStatusRepository,
    private val statusMemoryRepository: TalbeNexStatusCache,
) {
    suspend operator fun invoke(): SelfEmploymentInfo {
        val infoAndStatus = remoteRepository.info().toDomain()
        statusMemoryRepository.setStatus(infoAndStatus.second as status.RequestState)
        return infoAndStatus.first as SelfEmploymentInfo
    }
}
