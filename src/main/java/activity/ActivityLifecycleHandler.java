/*
 * Implements ActivityLifecycle with no behaviour. The two activity callbacks only throw when given
 * a null activity, and release and setCallback do nothing.
 */
package activity;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleHandler implements ActivityLifecycle {
    @Override // activity.ActivityLifecycle
    public void onActivityCreated(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // activity.ActivityLifecycle
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // activity.ActivityLifecycle
    public void release() {
    }

    @Override // activity.ActivityLifecycle
    public void setCallback(Function0 function0) {
    }
}
