package com.priravik.driver.feature.main

import android.content.Context
import com.priravik.map.element.MapElement
import com.priravik.remote.dto.OrderShortInformation
import mapview.MapModel
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

/**
 * The markers of the orders on offer that the tab shows with their price: one point per order
 * carrying its id, price and whether it is the selected one; none while the state hides markers.
 * A tap on a marker goes to onMarkerClick with the order's id.
 */
open class OrderMarkers protected constructor(
    context: Context,
    sourceId: String,
    private val onMarkerClick: (Long) -> Unit,
) : MapElement(context, sourceId) {

    constructor(context: Context, onMarkerClick: (Long) -> Unit) : this(context, "order-markers-source", onMarkerClick)

    private var shown: List<OrderShortInformation> = emptyList()

    override fun layers() = listOf("order-markers-layer", "cluster-background-layer", "cluster-text-layer", "selected-order-markers-layer")

    /** The orders of the state that these markers show. */
    protected open fun ordersOf(state: NavigatorViewModel.State) = state.orders

    fun render(state: NavigatorViewModel.State) {
        shown = if (state.isVisible) ordersOf(state).filter { it.latitude != null && it.longitude != null } else emptyList()
        setFeatures(if (state.isVisible) FeatureCollection.fromFeatures(shown.map { feature(it, it.id == state.selectedOrder?.id) }) else null)
    }

    private fun feature(order: OrderShortInformation, selected: Boolean) =
        Feature.fromGeometry(Point.fromLngLat(order.longitude!!, order.latitude!!)).apply {
            addStringProperty("order-id", order.id.toString())
            addStringProperty("price", order.priceInfo?.priceString ?: "")
            addBooleanProperty("selected", selected)
        }

    override fun onTap(map: MapModel, point: LatLng): Boolean {
        val index = pointAt(map, point, shown.map { LatLng(it.latitude!!, it.longitude!!) })
        if (index < 0) return false
        onMarkerClick(shown[index].id)
        return true
    }
}

/** The markers of the orders on offer whose price is hidden: no card stands for them. */
class HiddenOrderMarkers(context: Context, onMarkerClick: (Long) -> Unit) :
    OrderMarkers(context, "hidden-order-markers-source", onMarkerClick) {

    override fun layers() = listOf("hidden-order-markers-layer")

    override fun ordersOf(state: NavigatorViewModel.State) = state.hiddenOrders
}
