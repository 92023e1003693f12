package com.priravik.driver.feature.main

import android.content.Context
import com.priravik.map.element.MapElement
import com.priravik.models.Position
import app.common.toGeoJson

/** The marker of the along-way order: the point of the auto-assignment filter that the driver goes to. */
class AlongWayOrderMarker(context: Context) : MapElement(context, "along_way_order_marker_source") {

    private var position: Position? = null
    private var shown = false

    override fun layers() = listOf("along_way_order_circle_layer", "along_way_order_icon_layer")

    fun show(position: Position) {
        this.position = position
        shown = true
        refresh()
    }

    fun hide() {
        shown = false
        refresh()
    }

    /** Moves the marker, shown or not, to the position. */
    fun moveTo(position: Position) {
        this.position = position
        refresh()
    }

    /** Hands the marker to the map again as it stands. */
    fun refresh() {
        val at = position?.takeIf { shown }
        setFeatures(at?.toGeoJson())
    }
}
