package com.quararo.edit_route;

import android.content.Context;
import android.content.Intent;

import com.priravik.model.waypoints.Waypoint;

/** Where the route's edit leads (app.navigation.CompleteOrderRouter): the order's completion, and the pick of an address for a route point. */
public interface EditRouteNavigation {
    void openCompleteOrder(Context context);

    Intent createPickAddressIntent(Context context, Waypoint waypoint, int position);
}
