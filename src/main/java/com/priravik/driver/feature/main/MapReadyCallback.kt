/*
 * When called with a loaded map and style, redraws the fragment's order route and then updates its
 * client marker.
 */
package com.priravik.driver.feature.main

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

internal open class MapReadyCallback(private val fragment: NavigatorFragment) : (MapLibreMap, Style) -> Unit {

    override operator fun invoke(map: MapLibreMap, style: Style) {
        onMapLoaded(map, style)
    }

    /**
     * The map and style arguments are not read here. Both updates work through the fragment's own
     * fields.
     */
    open fun onMapLoaded(map: MapLibreMap, style: Style) {
        fragment.orderRoute.redraw()
        fragment.clientMarker.update()
    }
}
