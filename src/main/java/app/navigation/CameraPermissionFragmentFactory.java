/*
 * Builds the camera-permission fragment by passing title, description and the int unchanged to the
 * companion's builder and letting the builder choose the remaining flag. Mask 8 is binary 1000, so
 * only the false in the fourth slot goes unused.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quararo.camera_permission.CameraPermissionCompanion;

import camerapermission.CameraPermissionFactory;

public final class CameraPermissionFragmentFactory implements CameraPermissionFactory {

    @NonNull
    @Override
    public Fragment createCameraPermissionFragment(@NonNull String title, @NonNull String description, int i) {
        // mask 8: the fourth argument takes its default value
        return CameraPermissionCompanion.CameraPermissionFragmentBuilder.newInstance$default(
                CameraPermissionCompanion.Companion, title, description, i, false, 8, null);
    }
}
