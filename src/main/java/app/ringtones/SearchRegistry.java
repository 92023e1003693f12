package app.ringtones;

import android.content.Context;

import app.vibration.Vibrator;

/**
 * The vibrator under the name MainPreferencesComponent supplies it by (AppComponent.getRingtoneSelection).
 */
public class SearchRegistry extends Vibrator {
    public SearchRegistry(Context context) {
        super(context);
    }
}
