/*
 * Launches order-related screens for the pick-address contract: a pick-order-address dialog, the
 * filter list and auto-assign filter activities for result, the system problems flow, and the
 * address picker for result on a fragment. Results come back to the caller's onActivityResult
 * under request code 224 or 250, so handlers must match those codes.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quararo.auto_assign_filters.AutoAssignFiltersActivity;
import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.navigator.PickAddressFragment;
import com.quararo.navigator.PickAddressFragmentArgs;
import com.priravik.feature.pick_address.ui.PickAddressActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;
import com.priravik.model.waypoints.Waypoint;

import intent.util.IntentExtensionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pickaddress.PickAddressNavigator;

public final class OrderNavigator implements PickAddressNavigator {
    @Override
    public void showPickOrderAddress(FragmentManager fragmentManager, long j) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // DialogFragment.show commits a transaction, which throws IllegalStateException once state
        // has been saved; returning early drops the request instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        PickAddressFragment pickAddressFragment = new PickAddressFragment();
        pickAddressFragment.setArguments(new PickAddressFragmentArgs(j).toBundle());
        pickAddressFragment.show(fragmentManager, "pick_order_address");
    }

    @Override
    public void openFiltersList(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = IntentExtensionsKt.createIntent(new Pair[0]);
        intent.setClass(activity, FiltersListActivity.class);
        // openAutoAssignFilters also uses request code 224, so a handler keyed only on 224
        // receives results from both screens.
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void openSystemProblems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SystemProblemsFlowActivity.Companion.start(context, true, false);
    }

    @Override
    public void openAutoAssignFilters(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = IntentExtensionsKt.createIntent(new Pair[0]);
        intent.setClass(activity, AutoAssignFiltersActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void pickAddress(Fragment fragment, Waypoint waypoint, int i, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        PickAddressActivity.Companion companion = PickAddressActivity.Companion;
        // requireContext throws if the fragment is not attached, so call this only while the
        // fragment has a host.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The result returns to this fragment's onActivityResult with request code 250. waypoint
        // is not null-checked and is passed on as is.
        fragment.startActivityForResult(companion.createIntent(requireContext, waypoint, i, z, z2), 250);
    }
}
