package webfilters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** A web page's intent, the filters list and the system problems (app.navigation.WebAndFiltersRouter). */
public interface WebFiltersNavigation {
    Intent createWebIntent(Context context, String url, String title);

    void openFiltersList(Activity activity);

    void openSystemProblems(Context context);
}
