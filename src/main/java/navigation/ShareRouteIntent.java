/*
 * Builds a send intent for the navigator's package. It puts the formatted destination into
 * EXTRA_TEXT with the navigator's template type as the MIME type, and sets no intent data.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.priravik.remote.dto.Navigator;

public final class ShareRouteIntent extends NavigatorIntent {

    private final Navigator navigator;
    private final double latitude;
    private final double longitude;

    public ShareRouteIntent(@NonNull Navigator navigator, double latitude, double longitude) {
        this.navigator = navigator;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(navigator.getPackageName());
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(navigator.getTemplateType());
        // With a hypothetical template of geo:%f,%f, destination 55.75, 37.62 would be sent as the
        // text geo:55.750000,37.620000.
        intent.putExtra(
                Intent.EXTRA_TEXT,
                formatUri(navigator.getTemplateUri(), latitude, longitude)
        );
        return intent;
    }
}
