package timer;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import timers.TimerResult;
import timers.TimerScheduler;

/**
 * The wait-timer dialog of a screen (BaseActivity): it shows the running countdown's tip and the
 * time left, and its Cancel button stops the countdown and runs the countdown's cancel action.
 */
public class WaitDialogController {
    private final Activity activity;
    private final TimerScheduler scheduler;
    private AlertDialog dialog;
    private TimerResult result;

    public WaitDialogController(Activity activity, TimerScheduler scheduler) {
        this.activity = activity;
        this.scheduler = scheduler;
    }

    public void update(TimerResult result) {
        this.result = result;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(result.getTip())
                    .setMessage(timeLeft(result))
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.cancel, (d, which) -> cancel())
                    .create();
        } else {
            dialog.setTitle(result.getTip());
            dialog.setMessage(timeLeft(result));
        }
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void cancel() {
        scheduler.cancelTimer(result.getCode());
        result.getCancelAction().invoke();
    }

    /** The time left as m:ss, rounded up to the second. */
    private static String timeLeft(TimerResult result) {
        long seconds = (Math.max(result.getProgressMs(), 0L) + 999L) / 1000L;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
