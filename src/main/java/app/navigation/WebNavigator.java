/*
 * Opens a URL for the error screen contract by starting the web screen through WebActivityFactory
 * with false and true as its flags; the third argument is forwarded unchecked.
 */
package app.navigation;

import android.content.Context;

import com.quararo.web.WebActivityFactory;

import errorscreen.ErrorNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class WebNavigator implements ErrorNavigator {
    @Override
    public void openUrl(Context context, String url, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        WebActivityFactory.start(context, url, str, false, true);
    }
}
