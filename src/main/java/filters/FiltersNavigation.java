package filters;

import android.app.Activity;
import android.content.Context;

/** The filters list and the system problems (app.navigation.FiltersProblemsRouter). */
public interface FiltersNavigation {
    void openFiltersList(Activity activity);

    void openSystemProblems(Context context);
}
