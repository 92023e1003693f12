/*
 * Opens the filters list for a result and starts the system-problems flow, adapting the filters
 * navigation contract to those two screens without keeping any state.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import filters.FiltersNavigation;
import intent.util.IntentExtensionsKt;
import kotlin.Pair;

public final class FiltersProblemsRouter implements FiltersNavigation {

    /**
     * An intent with no extras is pointed at its target with setClass; the result comes back to
     * this activity's onActivityResult under request code 224.
     */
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
