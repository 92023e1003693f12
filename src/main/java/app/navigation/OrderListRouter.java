/*
 * Routes order-list requests: a group's order list, the filters and auto-assign filters screens
 * for a result, the system-problems flow, shared intercity and the tariff filter. Both filters
 * screens use request code 224, so a result from either arrives under the same code.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quararo.auto_assign_filters.AutoAssignFiltersActivity;
import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.shared_intercity.SharedIntercityActivity;
import com.priravik.feature.filter_tariff.ui.FilterTariffActivity;
import com.priravik.feature.order_list.list.ui.OrderListActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import groups.OrderGroups;
import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import orderlist.OrderListNavigation;

public final class OrderListRouter implements OrderListNavigation {

    @Override
    public void openOrderList(@NonNull Context context, @NonNull OrderGroups.OrderGroupInfo orderGroupInfo) {
        OrderListActivity.Companion.start(context, orderGroupInfo);
    }

    @Override
    public void openFiltersList(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, FiltersListActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void openSystemProblems(@NonNull Context context) {
        // The first flag is true and the second false, the same values the other routers'
        // openSystemProblems pass.
        SystemProblemsFlowActivity.Companion.start(context, true,false);
    }

    @Override
    public void openAutoAssignFilters(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, AutoAssignFiltersActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    /**
     * A null orderId becomes the empty string, so the shared intercity screen always receives a
     * non-null String.
     */
    @Override
    public void openSharedIntercity(@NonNull Context context, @Nullable String orderId) {
        SharedIntercityActivity.Companion.start(context, orderId != null ? orderId : "");
    }

    /**
     * Uses a plain startActivity with no result awaited, unlike the two filters launches.
     */
    @Override
    public void openFilterTariff(@NonNull Context context) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(context, FilterTariffActivity.class);
        context.startActivity(intent);
    }
}
