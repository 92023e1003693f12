package weblink;

import android.content.Context;

/** Opens a web page by its url and page code (app.navigation.WebPageOpener). */
public interface WebLinkNavigation {
    void openWebPage(Context context, String url, String pageCode);
}
