/*
 * Delegates web page opening to the web activity factory's start method, always passing internal
 * false and session true.
 */
package app.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quararo.web.WebActivityFactory;

import webpage.WebPageNavigation;

public final class WebPageRouter implements WebPageNavigation {

    @Override
    public void openWebPage(@NonNull Context context, @NonNull String url, String pageCode) {
        WebActivityFactory.start(context, url, pageCode, false, true);
    }
}
