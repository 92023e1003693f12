package advertising;

import android.app.Activity;
import android.content.Context;

/** The screens that the auto-assignment advertising opens (app.navigation.AutoAdvertisingNavigator). */
public interface AutoAdvertisingRouter {
    void openAutoAdvertisingOnboarding(Activity activity);

    void openFiltersListForResult(Activity activity);

    void showSystemProblems(Context context);
}
