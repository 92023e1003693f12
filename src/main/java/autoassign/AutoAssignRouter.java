package autoassign;

import android.app.Activity;
import android.content.Context;

/** The screens and pages that auto-assignment opens (app.navigation.AutoAssignNavigator). */
public interface AutoAssignRouter {
    void openWebFromUrl(Context context, String url, String title);

    void openFiltersListForResult(Activity activity);

    void showSystemProblems(Context context);
}
