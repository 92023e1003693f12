/*
 * Reads the BACKGROUND_LOCATION_PERMISSION_ENABLED system parameter on every isEnabled() call and
 * reports true only when its value is exactly the string "1".
 */
package permissions;

import parameters.SystemParameter;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLocationPermissionFlag {
    private final SystemParameters systemParameters;

    public BackgroundLocationPermissionFlag(SystemParameters getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.systemParameters = getSystemParameter;
    }

    public final boolean isEnabled() {
        SystemParameter parameter = systemParameters.get("BACKGROUND_LOCATION_PERMISSION_ENABLED");
        // A missing parameter or a null value compares unequal to "1", so isEnabled() returns
        // false.
        return Intrinsics.areEqual(parameter != null ? parameter.getValue() : null, "1");
    }
}
