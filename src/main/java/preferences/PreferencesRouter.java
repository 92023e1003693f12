package preferences;

import android.content.Context;
import android.content.Intent;

/** Opens the screens the settings lead to (PreferencesNavigator). */
public interface PreferencesRouter {
    Intent createChangeCityIntent(Context context);

    void startPermissions(Context context);

    void startRingtones(Context context);

    void startOfflineMaps(Context context);

    Intent createFontScaleIntent(Context context);
}
