package com.priravik.screen.self_employment.logic

import status.TalbeNexStatusCache
import talbenex.RemoteStatusRepository
import talbenex.TalbeNexResult

/**
 * Switches self-employment off on the server; a switch that succeeded puts the new status in the
 * status cache, so the self-employment screen moves on to it.
 */
class DisableTalbeNexMode(
    private val remoteRepository: RemoteStatusRepository,
    private val statusCache: TalbeNexStatusCache,
) {
    suspend operator fun invoke(): TalbeNexResult =
        remoteRepository.disable().also { if (it.success) statusCache.setStatus(it.status) }
}
