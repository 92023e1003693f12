/*
 * Implements the auto-assign router with three stateless launches: a web page through
 * WebActivityFactory, the filter list for a result under code 224, and the system-problems flow
 * with the same fixed arguments as AutoAdvertisingNavigator.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import autoassign.AutoAssignRouter;

import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.web.WebActivityFactory;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;

public final class AutoAssignNavigator implements AutoAssignRouter {

    @Override
    public void openWebFromUrl(Context context, String url, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // Only url is checked, so title is passed as given. The two trailing flags are true, true
        // here, while MenuNavigator.openWeb passes false, true.
        WebActivityFactory.startWebActivity(context, url, title, true, true);
    }

    @Override
    public void openFiltersListForResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivityForResult(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, FiltersListActivity.class), 224);
    }

    @Override
    public void showSystemProblems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SystemProblemsFlowActivity.Companion.start(context, true, false);
    }
}
