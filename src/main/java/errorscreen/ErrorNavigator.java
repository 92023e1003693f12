package errorscreen;

import android.content.Context;

/** Opens the page that an error links to (app.navigation.WebNavigator). */
public interface ErrorNavigator {
    void openUrl(Context context, String url, String title);
}
