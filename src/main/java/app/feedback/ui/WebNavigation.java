package app.feedback.ui;

import android.content.Context;

/** Opens a web page by its url and page code (app.navigation.WebPageLauncher). */
public interface WebNavigation {
    void openWebPage(Context context, String url, String pageCode);
}
