package com.priravik.map.element

import android.content.Context
import androidx.annotation.DrawableRes
import com.priravik.models.Position
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

/** One icon at a point of the map (the client's pick-up point, the driver), drawn scale times its size; none while hidden. */
class PointMarker(context: Context, @DrawableRes private val icon: Int, private val scale: Float) :
    MapElement(context, "point-marker-$icon") {

    private val layerId = "point-marker-$icon-layer"

    override fun layers() = listOf(layerId)

    /** Shows the icon at the position; null takes it off. */
    fun update(position: Position?) {
        setFeatures(position?.let {
            FeatureCollection.fromFeature(Feature.fromGeometry(Point.fromLngLat(it.longitude, it.latitude)).apply {
                addNumberProperty("icon", icon)
                addNumberProperty("icon-size", scale)
            })
        })
    }

    /** Hands the icon to the map again where it stands. */
    fun update() = redraw()

    fun show(position: Position) = update(position)

    fun hide() = update(null)

    fun clear() = update(null)
}
