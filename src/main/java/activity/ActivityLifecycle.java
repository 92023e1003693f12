/*
 * Declares the callbacks for an activity being created or destroyed, plus a release step and a
 * setter for a Function0 callback.
 */
package activity;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public interface ActivityLifecycle {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);

    void release();

    void setCallback(Function0 function0);
}
