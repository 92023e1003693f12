/*
 * Moves a map's camera to a fixed target. It is a callable that takes the map and its style, and
 * the style is not read.
 */
package com.priravik.driver.feature.main

import events.EventProcessor.CameraTarget
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
// The map is the renderer's stand-in's (README, "Stand-ins").
import mapview.MapModel as MapLibreMap
import mapview.MapStyle as Style

internal open class CameraMoveAction(private val target: CameraTarget) : (MapLibreMap, Style) -> Unit {

    override operator fun invoke(map: MapLibreMap, style: Style) {
        moveCamera(map, style)
    }

    open fun moveCamera(map: MapLibreMap, style: Style) {
        // The builder starts from the current camera position, so only the target, zoom and
        // bearing change. Fields not set here, such as tilt, keep their values. For example,
        // latitude 55.7, longitude 37.6 and zoom 14 recentre and rezoom the map while leaving the
        // tilt as it was.
        map.cameraPosition =
                CameraPosition.Builder(map.cameraPosition)
                        .target(LatLng(target.latitude, target.longitude))
                        .zoom(target.zoom)
                        .bearing(target.bearing)
                        .build()
    }
}
