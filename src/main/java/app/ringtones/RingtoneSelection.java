package app.ringtones;

import android.content.Context;

/**
 * The app's vibrator as the app graph hands it out (AppComponent.getRingtoneSelection); the sound
 * components pass it to VibrationScheduler.
 */
public final class RingtoneSelection extends SearchRegistry {
    public RingtoneSelection(Context context) {
        super(context);
    }
}
