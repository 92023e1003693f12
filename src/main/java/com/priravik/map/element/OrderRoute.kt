/*
 * Draws an order's route as one GeoJSON source: an optional line feature followed by one point
 * feature per address. update keeps the points so that onTap can find the nearest one on screen
 * through pointAt and report it as a Position.
 */
package com.priravik.map.element

import android.content.Context
import com.priravik.models.Position
import mapview.MapModel
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * An order's route on the map: its line and its client points (the addresses). A tap on a client
 * point goes to onPointClick with that point.
 */
class OrderRoute(context: Context, private val onPointClick: (Position) -> Unit) :
    MapElement(context, "order-route-source") {

    private var points: List<LatLng> = emptyList()

    override fun layers() = listOf("order-route-line-layer", "order-route-points-layer")

    fun update(line: List<LatLng>, points: List<LatLng>) {
        this.points = points
        val features = points.map { Feature.fromGeometry(Point.fromLngLat(it.longitude, it.latitude)) }
        // A line needs at least two coordinates, so a route of zero or one point adds no line and
        // only the point features are drawn.
        val lineFeature = line.takeIf { it.size >= 2 }?.let { route ->
            Feature.fromGeometry(LineString.fromLngLats(route.map { Point.fromLngLat(it.longitude, it.latitude) }))
        }
        setFeatures(FeatureCollection.fromFeatures(listOfNotNull(lineFeature) + features))
    }

    override fun onTap(map: MapModel, point: LatLng): Boolean {
        val index = pointAt(map, point, points)
        // A negative index means no point lay within the tap radius; returning false leaves the
        // tap unhandled by this element.
        if (index < 0) return false
        onPointClick(Position(points[index].latitude, points[index].longitude))
        return true
    }
}
