package photo

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The picture sizes ("WxH") the device's camera offers, which the upload's analytics carry. Stand-in
 * for the camera hardware (see README, Stand-ins): no camera is here, so it knows none (null).
 */
@Singleton
class PhotoResolutionsRepository @Inject constructor() {
    private val resolutions = MutableStateFlow<List<String>?>(null)

    fun resolutions(): StateFlow<List<String>?> = resolutions
}
