/*
 * Provides a web intent builder plus the filters list and system-problems launches for the
 * web-filters contract; no state is kept.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.web.WebActivityFactory;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import webfilters.WebFiltersNavigation;

public final class WebAndFiltersRouter implements WebFiltersNavigation {

    /**
     * Returns the intent without starting it. The title fills the page-code slot, and internal is
     * false and session true, as in the other web routers.
     */
    @NonNull
    @Override
    public Intent createWebIntent(@NonNull Context context, @NonNull String url, String title) {
        return WebActivityFactory.getStartIntent(context, url, title, false, true);
    }

    @Override
    public void openFiltersList(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, FiltersListActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void openSystemProblems(@NonNull Context context) {
        SystemProblemsFlowActivity.Companion.start(context, true,false);
    }
}
