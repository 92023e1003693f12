package com.quararo.edit_route

import com.priravik.remote.dto.WaypointResponse

// Returns true when the route list has at least two waypoints and can be reordered.
internal object AtLeastTwoPredicate : (List<WaypointResponse>) -> Boolean {
    /**
     * Same two-waypoint minimum that saveRoute requires before saving.
     */
    override fun invoke(waypoints: List<WaypointResponse>): Boolean {
        return waypoints.size >= 2
    }
}
