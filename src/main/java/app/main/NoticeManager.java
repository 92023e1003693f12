package app.main;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * The main screen's notice: while the driver has not dismissed it, each request shows it through
 * the callback that the selected tab set (MainActivity's snackbar); a tab that sets none shows
 * nothing. clear() dismisses it for good.
 */
public final class NoticeManager {
    private Function0<?> callback;
    private boolean dismissed;
    private Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Function0<?> callback) {
        this.callback = callback;
    }

    public void request(Activity activity) {
        if (dismissed || callback == null || activity != this.activity || activity.isFinishing()) {
            return;
        }
        callback.invoke();
    }

    public void clear() {
        dismissed = true;
    }
}
