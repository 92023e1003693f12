/*
 * Applies an orders state to the fragment's two order-marker layers when invoked with the map and
 * style. A visible state configures both layers, and a hidden state clears them.
 */
package com.priravik.driver.feature.main

// The map is the renderer's stand-in's (README, "Stand-ins").
import mapview.MapModel as MapLibreMap
import mapview.MapStyle as Style

internal open class OrderStateMapHandler(
    private val state: NavigatorViewModel.OrdersState,
    private val fragment: NavigatorFragment
) : (MapLibreMap, Style) -> Unit {

    override operator fun invoke(map: MapLibreMap, style: Style) {
        updateOrderState(map, style)
    }

    open fun updateOrderState(map: MapLibreMap, style: Style) {
        // The selected order goes to exactly one layer. It goes to orderMarkers when it has
        // priceInfo and to hiddenOrderMarkers when it does not. A null selection gives null to
        // both layers.
        if (state.isVisible) {
            fragment.orderMarkers.setConfig(
                    OrderMarkersController.Config(
                            state.orders,
                            if (state.selectedOrder?.priceInfo != null) state.selectedOrder else null
                    )
            )
            fragment.hiddenOrderMarkers.setConfig(
                    ItemDetails.HideOrderState(
                            state.hiddenOrders,
                            if (state.selectedOrder?.priceInfo == null) state.selectedOrder else null
                    )
            )
        } else {
            // When the state is not visible, the regular markers are detached and the hidden
            // markers are hidden. The map and style are not read in either branch.
            fragment.orderMarkers.detach()
            fragment.hiddenOrderMarkers.hide()
        }
    }
}
