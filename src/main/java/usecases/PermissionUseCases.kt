package usecases

import metrics.AnalyticsService
import permissionflow.BackgroundLocationRequests
import permissionflow.BackgroundLocationRequestsWriter
import permissionflow.BubblePermissionCache
import permissionflow.BubblePermissionPreference
import permissionflow.BubblePermissionSetting

// The rules of the permissions wizard's steps (PermissionWizardFeature).

/**
 * The wizard may ask for the background location while it has asked fewer than MAX_REQUESTS times:
 * from the second refusal on, Android shows no dialog for it any more.
 */
class CanRequestBackgroundLocationUseCase(private val requests: BackgroundLocationRequests) {
    suspend operator fun invoke(): Boolean = requests.count() < MAX_REQUESTS

    companion object {
        const val MAX_REQUESTS = 2L
    }
}

/** Counts one more request for the background location. */
class IncrementCountRequestBackgroundLocationUseCase(
    private val requests: BackgroundLocationRequests,
    private val writer: BackgroundLocationRequestsWriter,
) {
    suspend operator fun invoke() = writer.write(requests.count() + 1)
}

/** The bubble permission step shows until the driver skips it. */
class ShouldShowBubblePermissionUseCase(
    private val analytics: AnalyticsService,
    private val cache: BubblePermissionCache,
    private val preference: BubblePermissionPreference,
) {
    suspend operator fun invoke(): Boolean =
        !(cache.read() ?: preference.read().also { cache.write(it) })
}

/** The driver skips the bubble permission: the wizard does not show it again. */
class IgnoreBubblePermissionUseCase(
    private val cache: BubblePermissionCache,
    private val preference: BubblePermissionPreference,
    private val setting: BubblePermissionSetting,
) {
    suspend operator fun invoke() {
        preference.write(true)
        cache.write(true)
    }
}
