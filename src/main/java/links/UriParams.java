package links;

import android.net.Uri;
import android.os.Bundle;

/** A deep link's query parameters as a Bundle of strings. */
public final class UriParams {
    private UriParams() {
    }

    public static Bundle toBundle(Uri uri) {
        Bundle params = new Bundle();
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.putString(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
