package profile;

import android.app.Activity;

/** Opens the driver's profile for its result (app.navigation.ProfileRouter). */
public interface ProfileNavigation {
    void openProfile(Activity activity);
}
