/*
 * Base for route intents aimed at another app's package. Factory.create picks a subclass from the
 * navigator's code, and each subclass fills in its own createIntent, using the shared formatUri to
 * put the destination into a template.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.priravik.remote.dto.Navigator;

import java.util.Locale;

public abstract class NavigatorIntent {

    public static final Factory factory = new Factory();

    protected final String formatUri(
            @NonNull String templateUri,
            double latitude,
            double longitude
    ) {
        // Locale.ENGLISH keeps a dot as the decimal separator; a locale using commas would turn
        // 55.75 into 55,750000 and clash with the comma placed between coordinates.
        return String.format(Locale.ENGLISH, templateUri, latitude, longitude);
    }

    public abstract Intent createIntent(Context context);

    public static final class Factory {

        private Factory() {
        }

        public NavigatorIntent create(
                @NonNull Navigator navigator,
                double latitude,
                double longitude
        ) {
            // getCode must not return null, since a switch on a null String throws
            // NullPointerException.
            switch (navigator.getCode()) {
                case "bGEO":
                case "cityguide":
                    return new ShareRouteIntent(navigator, latitude, longitude);

                case "2gis":
                    return new TwoGisRouteIntent(navigator, latitude, longitude);

                case "mapsme":
                    return new MapsMeRouteIntent(navigator, latitude, longitude);

                // Any code not listed falls back to a plain view intent built from the template
                // uri.
                default:
                    return new ViewRouteIntent(navigator, latitude, longitude);
            }
        }
    }
}
