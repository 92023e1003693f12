/*
 * Opens a web page by having the web activity factory start it directly, with the internal flag
 * off and the session flag on, and returns nothing.
 */
package app.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quararo.web.WebActivityFactory;

import app.feedback.ui.WebNavigation;

public final class WebPageLauncher implements WebNavigation {

    @Override
    public void openWebPage(@NonNull Context context, @NonNull String url, String pageCode) {
        WebActivityFactory.start(context, url, pageCode, false, true);
    }
}
