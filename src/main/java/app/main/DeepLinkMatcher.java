package app.main;

import android.os.Bundle;
import android.text.TextUtils;

/** A deep link that the app handles names an action ("scheme://app?action=feedback"). */
public final class DeepLinkMatcher {
    public boolean matches(Bundle params) {
        return !TextUtils.isEmpty(params.getString("action"));
    }
}
