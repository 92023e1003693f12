/*
 * Builds a view intent for the navigator's package whose data is the navigator's template uri,
 * with latitude and longitude filled in by formatUri. Factory.create returns it for every code it
 * does not list.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.priravik.remote.dto.Navigator;

public final class ViewRouteIntent extends NavigatorIntent {

    private final Navigator navigator;
    private final double latitude;
    private final double longitude;

    public ViewRouteIntent(@NonNull Navigator navigator, double latitude, double longitude) {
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
        // Uri.parse does not validate its input, so a malformed template only shows up when the
        // intent is resolved.
        intent.setData(Uri.parse(formatUri(navigator.getTemplateUri(), latitude, longitude)));
        return intent;
    }
}
