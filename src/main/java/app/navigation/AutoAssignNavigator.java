package app.navigation;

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
        pm.t_2.i(context, "context");
        pm.t_2.i(url, "url");
        // Passes true as the first flag. MenuNavigator and ProfileNavigator pass false to the same
        // helper.
        WebActivityFactory.startWebActivity(context, url, title, true, true);
    }

    @Override
    public void openFiltersListForResult(Activity activity) {
        pm.t_2.i(activity, "activity");
        // Request code 224 is the same one MenuNavigator and AutoAdvertisingNavigator use for this
        // screen.
        activity.startActivityForResult(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, FiltersListActivity.class), 224);
    }

    @Override
    public void showSystemProblems(Context context) {
        pm.t_2.i(context, "context");
        SystemProblemsFlowActivity.Companion.start(context, true, false);
    }
}
