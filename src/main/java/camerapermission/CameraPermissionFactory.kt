package camerapermission

import androidx.fragment.app.Fragment

/** Makes the camera permission's request as a fragment (app.navigation.CameraPermissionFragmentFactory). */
interface CameraPermissionFactory {
    fun createCameraPermissionFragment(title: String, description: String, i: Int): Fragment
}
