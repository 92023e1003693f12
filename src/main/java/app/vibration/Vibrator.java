package app.vibration;

import android.content.Context;
import android.os.VibrationEffect;

import java.util.concurrent.TimeUnit;

/**
 * The device's vibrator, as the sound settings pulse it (VibrationScheduler): one pulse of a given
 * length.
 */
public class Vibrator {
    private final Context context;

    public Vibrator(Context context) {
        this.context = context.getApplicationContext();
    }

    public void vibrate(long duration, TimeUnit unit) {
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(unit.toMillis(duration), VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
