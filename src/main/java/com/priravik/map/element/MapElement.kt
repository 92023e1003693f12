package com.priravik.map.element

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mapview.MapModel
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.FeatureCollection
import kotlin.math.hypot

/**
 * One thing drawn on the map from its own GeoJSON source: the element keeps its features and hands
 * them to the map's style when attached and on each change, puts its layers on the style, and may
 * take a tap on the map near one of its points. It lets the map go when the screen's view is
 * destroyed.
 */
abstract class MapElement(context: Context, private val sourceId: String) : DefaultLifecycleObserver {

    private val tapRadius = TAP_RADIUS_DP * context.resources.displayMetrics.density
    private var map: MapModel? = null
    private var features: FeatureCollection? = null

    /** The ids of the element's layers, bottom first. */
    abstract fun layers(): List<String>

    fun attach(map: MapModel) {
        this.map = map
        layers().forEach(map.style::addLayer)
        map.style.setGeoJson(sourceId, features)
        map.addOnMapClickListener { point -> this.map === map && onTap(map, point) }
    }

    protected fun setFeatures(features: FeatureCollection?) {
        this.features = features
        map?.style?.setGeoJson(sourceId, features)
    }

    /** Hands the element's features to the map again as they stand. */
    fun redraw() {
        map?.style?.setGeoJson(sourceId, features)
    }

    /** Whether the element takes the tap at the point. */
    protected open fun onTap(map: MapModel, point: LatLng): Boolean = false

    /** The index of the point nearest to the tap on the screen, within the tap radius; -1 for none. */
    protected fun pointAt(map: MapModel, tap: LatLng, points: List<LatLng>): Int {
        val projection = map.projection
        val at = projection.toScreenLocation(tap)
        val distances = points.map { val p = projection.toScreenLocation(it); hypot(p.x - at.x, p.y - at.y) }
        val nearest = distances.indices.minByOrNull { distances[it] } ?: return -1
        return if (distances[nearest] <= tapRadius) nearest else -1
    }

    override fun onDestroy(owner: LifecycleOwner) {
        map = null
    }

    private companion object {
        const val TAP_RADIUS_DP = 24
    }
}
