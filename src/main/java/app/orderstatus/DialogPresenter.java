/*
 * Shows a two-button dialog on whichever activity is resumed, by acting as the application's
 * activity lifecycle callbacks. onActivityResumed records the activity and onActivityPaused clears
 * it, and the other callbacks only check their arguments. show checks its arguments on the calling
 * thread, then posts the work to the main looper. On the main thread, showOnActivity reads the
 * recorded activity and passes everything to the injected DialogShower. If no activity is recorded
 * when the posted task runs, the dialog is dropped, not queued.
 */
package app.orderstatus;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class DialogPresenter implements Application.ActivityLifecycleCallbacks {
    private final DialogShower showDialog;
    private final Handler mainHandler;
    /**
     * Written by the lifecycle callbacks and read by the posted task, so every access happens on
     * the main thread.
     */
    private Activity currentActivity;

    public DialogPresenter(DialogShower showDialog) {
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        this.showDialog = showDialog;
        // Bound to the main looper so that dialogs run on the UI thread, whatever thread calls
        // show.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Bit 0x20 of the mask marks the negative action as omitted.
    public static void show(
            DialogPresenter presenter, String title, String message, String positiveTitle,
            kotlin.jvm.functions.Function0 positiveAction, String negativeTitle, kotlin.jvm.functions.Function0 negativeAction,
            int mask, Object marker
    ) {
        String actualTitle = title;
        String actualPositiveTitle = positiveTitle;
        kotlin.jvm.functions.Function0 actualPositiveAction = positiveAction;
        String actualNegativeTitle = negativeTitle;
        // With the bit set, the shared DialogPresenterNoOp replaces whatever negativeAction was
        // passed, so the negative button does nothing; for example, mask 0x20 drops it, while mask
        // 0 keeps it.
        kotlin.jvm.functions.Function0 actualNegativeAction = (mask & 0x20) != 0
                ? DialogPresenterNoOp.instance
                : negativeAction;
        presenter.show(
                actualTitle, message, actualPositiveTitle,
                actualPositiveAction, actualNegativeTitle, actualNegativeAction
        );
    }

    // Shows the dialog only while an activity is resumed.
    private static final void showOnActivity(
            DialogPresenter presenter, String title, String message, String positiveTitle,
            kotlin.jvm.functions.Function0 positiveAction, String negativeTitle, kotlin.jvm.functions.Function0 negativeAction
    ) {
        Activity activity = presenter.currentActivity;
        // A pause between the post and the run leaves this null, so the dialog is skipped without
        // error.
        if (activity == null) {
            return;
        }
        presenter.showDialog.show(
                activity, title, message, positiveTitle,
                positiveAction, negativeTitle, negativeAction
        );
    }

    public final void show(
            String title, String message, String positiveTitle,
            kotlin.jvm.functions.Function0 positiveAction, String negativeTitle, kotlin.jvm.functions.Function0 negativeAction
    ) {
        // title is not checked, so null passes straight through to the DialogShower.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveTitle, "positiveButtonTitle");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveButtonClick");
        Intrinsics.checkNotNullParameter(negativeTitle, "negativeButtonTitle");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeButtonClick");
        // Posting defers the activity lookup, so the dialog uses the activity that is resumed when
        // the task runs, not the one resumed at call time.
        mainHandler.post(() -> showOnActivity(
                this, title, message, positiveTitle,
                positiveAction, negativeTitle, negativeAction
        ));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clearing the field stops later dialogs from going to an activity that has left the
        // foreground.
        currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
