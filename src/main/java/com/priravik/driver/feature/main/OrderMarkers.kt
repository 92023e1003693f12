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
 * Markers of orders on offer on the map: one point per order carrying its id, price and whether it
 * is the selected one. A tap on a marker goes to onMarkerClick with the order's id.
 */
abstract class OrderMarkerLayer(
    context: Context,
    sourceId: String,
    private val onMarkerClick: (Long) -> Unit,
) : MapElement(context, sourceId) {

    private var shown: List<OrderShortInformation> = emptyList()

    protected fun show(orders: List<OrderShortInformation>, selectedOrder: OrderShortInformation?) {
        shown = orders.filter { it.latitude != null && it.longitude != null }
        setFeatures(FeatureCollection.fromFeatures(shown.map { feature(it, it.id == selectedOrder?.id) }))
    }

    /** Takes the markers off the map. */
    protected fun clear() {
        shown = emptyList()
        setFeatures(null)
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

/** The markers of the orders on offer that the tab shows with their price (OrderStateMapHandler). */
class OrderMarkers(context: Context, onMarkerClick: (Long) -> Unit) :
    OrderMarkerLayer(context, "order-markers-source", onMarkerClick) {

    override fun layers() = listOf("order-markers-layer", "cluster-background-layer", "cluster-text-layer", "selected-order-markers-layer")

    fun setConfig(config: OrderMarkersController.Config) = show(config.orders.filterIsInstance<OrderShortInformation>(), config.selectedOrder)

    fun detach() = clear()
}

/** The markers of the orders on offer whose price is hidden: no card stands for them. */
class HiddenOrderMarkers(context: Context, onMarkerClick: (Long) -> Unit) :
    OrderMarkerLayer(context, "hidden-order-markers-source", onMarkerClick) {

    override fun layers() = listOf("hidden-order-markers-layer")

    fun setConfig(config: ItemDetails.HideOrderState) = show(config.orders, config.selectedOrder)

    fun hide() = clear()
}

/** The hidden-price markers' config (OrderStateMapHandler). */
object ItemDetails {
    /** The orders whose price is hidden, and the selected one when it is among them. */
    data class HideOrderState(val orders: List<OrderShortInformation>, val selectedOrder: OrderShortInformation?)
}
