package webpage;

import android.content.Context;

/** Opens a web page by its url and page code (app.navigation.WebPageRouter). */
public interface WebPageNavigation {
    void openWebPage(Context context, String url, String pageCode);
}
