/*
 * Tells which kind of screen an Activity is by testing it against one concrete class per
 * ScreenChecker query with instanceof. Each query throws on a null activity before testing, and a
 * subclass of a checked class also counts as a match.
 */
package app.navigation;

import android.app.Activity;

import backnavigation.ScreenChecker;

import com.quararo.login.StartActivity;
import com.quararo.pushes.AlertDialogManager;
import com.quararo.voip.VoIpCallActivity;
import com.priravik.feature.cancel_order.ui.CancelOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTypeChecker implements ScreenChecker {
    @Override
    public boolean isStartScreen(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // instanceof is false for any other Activity, so an unrelated screen gives false rather
        // than an error.
        return activity instanceof StartActivity;
    }

    @Override
    public boolean isAlertDialogScreen(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return activity instanceof AlertDialogManager;
    }

    @Override
    public boolean isCallScreen(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return activity instanceof VoIpCallActivity;
    }

    @Override
    public boolean isCancelOrderScreen(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return activity instanceof CancelOrderActivity;
    }
}
