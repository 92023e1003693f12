package app.ringtones;

import android.content.Context;

import playback.SoundPlayerDriver;

/**
 * The sound player under the name MainPreferencesComponent supplies it by (AppComponent.getRingtoneCatalog).
 */
public class SearchRepository extends SoundPlayerDriver {
    public SearchRepository(Context context) {
        super(context);
    }
}
