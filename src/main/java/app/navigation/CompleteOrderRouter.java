/*
 * Implements the edit-route navigation contract by handing both requests to the companion helpers
 * of the complete-order and pick-address screens. Each call goes through the defaulting variant,
 * so the target screen chooses its own flags; the router keeps no state.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quararo.complete_order.CompleteOrderActivity;
import com.priravik.feature.pick_address.ui.PickAddressActivity;
import com.priravik.model.waypoints.Waypoint;

import com.quararo.edit_route.EditRouteNavigation;

public final class CompleteOrderRouter implements EditRouteNavigation {

    /**
     * Mask 6 is binary 110: bits 1 and 2 cover the two false values, so only the context is taken
     * from here.
     */
    @Override
    public void openCompleteOrder(@NonNull Context context) {
        // mask 6: both flags take their default values
        CompleteOrderActivity.Companion.start$default(CompleteOrderActivity.Companion, context, false, false, 6, null);
    }

    /**
     * Mask 24 is binary 11000 and covers slots 3 and 4; waypoint may be null and is passed on
     * unchanged together with position.
     */
    @NonNull
    @Override
    public Intent createPickAddressIntent(@NonNull Context context, @Nullable Waypoint waypoint, int position) {
        // mask 24: the last two flags take their default values
        return PickAddressActivity.Companion.createIntent$default(PickAddressActivity.Companion, context, waypoint, position,false,false, 24, null);
    }
}
