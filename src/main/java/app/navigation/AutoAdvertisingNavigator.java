/*
 * Implements the advertising router by launching screens straight from the caller's Activity or
 * Context. It opens an onboarding screen, a filter list whose result comes back under request code
 * 224, and the system-problems flow. No state is kept, so the methods can be called in any order.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import advertising.AutoAdvertisingRouter;

import com.quararo.auto_assign_filters.advertising.AutoAdvertisingOnboardingActivity;
import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;

public final class AutoAdvertisingNavigator implements AutoAdvertisingRouter {

    @Override
    public void openAutoAdvertisingOnboarding(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, AutoAdvertisingOnboardingActivity.class));
    }

    @Override
    public void openFiltersListForResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Request code 224 sends the result to the calling activity's onActivityResult. The same
        // code is used for this screen in AutoAssignNavigator and MenuNavigator.
        activity.startActivityForResult(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, FiltersListActivity.class), 224);
    }

    @Override
    public void showSystemProblems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SystemProblemsFlowActivity.Companion.start(context, true, false);
    }
}
