/*
 * Builds a view intent for the navigator's package whose data uri describes a route. When
 * DriverApplication.lastLocation is set, a fixed route-search pattern starting at that location is
 * used; otherwise the navigator's template is.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.priravik.remote.dto.Navigator;

import app.core.DriverApplication;

public final class TwoGisRouteIntent extends NavigatorIntent {

    private final Navigator navigator;
    private final double latitude;
    private final double longitude;

    public TwoGisRouteIntent(@NonNull Navigator navigator, double latitude, double longitude) {
        this.navigator = navigator;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(navigator.getPackageName());
        intent.setAction(Intent.ACTION_VIEW);

        // Read once from a shared static field; a null value selects the navigator's template.
        Location location = DriverApplication.lastLocation;

        // With a known location the route starts there; 2GIS takes longitude before latitude
        String schema = location != null
                ? "https://2gis.ru/routeSearch/rsType/car/from/" + location.getLongitude() + "," +
                location.getLatitude() + "/to/%2$f,%1$f"
                : navigator.getTemplateUri();

        // In the fixed pattern %2$f takes longitude and %1$f latitude, so destination 55.75, 37.62
        // becomes 37.620000,55.750000. The start point is concatenated directly, without
        // formatUri.
        intent.setData(Uri.parse(formatUri(schema, latitude, longitude)));
        return intent;
    }
}
