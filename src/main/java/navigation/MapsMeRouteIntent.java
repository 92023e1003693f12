/*
 * Builds an explicit intent for the navigator's package with a fixed custom action. The
 * destination goes as raw doubles in the lat_to and lon_to extras, not through the navigator's
 * template uri or formatUri.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.priravik.remote.dto.Navigator;

public final class MapsMeRouteIntent extends NavigatorIntent {

    private final Navigator navigator;
    private final double latitude;
    private final double longitude;

    public MapsMeRouteIntent(@NonNull Navigator navigator, double latitude, double longitude) {
        this.navigator = navigator;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent();
        // The new-task flag is needed when this intent is started from a Context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(navigator.getPackageName());
        intent.setAction("com.mapswithme.maps.pro.action.BUILD_ROUTE");
        intent.putExtra("lat_to", latitude);
        intent.putExtra("lon_to", longitude);

        return intent;
    }
}
