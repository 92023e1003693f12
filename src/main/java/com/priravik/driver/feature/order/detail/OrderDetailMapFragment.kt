package com.priravik.driver.feature.order.detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.BaseFragment
import app.wiring.OrdersInteractor
import com.priravik.driver.R
import com.priravik.map.element.OrderRoute
import com.priravik.remote.dto.order.OrderFullInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import mapview.MapView
import mapview.fitRoute
import mapview.showRoute
import mapview.withMap

/**
 * The order-detail screen's first step (its nested graph's start): the order that the screen was
 * opened for (the graph's order_id and order_source, OrderDetailParams) on the map, its addresses
 * as the route's points with the camera fitted to them, and the addresses in route order below.
 * It follows the order as the screen's view model does, which reports the calls' failures.
 */
class OrderDetailMapFragment : BaseFragment(R.layout.fragment_order_detail_map) {

    lateinit var ordersInteractor: OrdersInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = view.findViewById<MapView>(R.id.order_detail_map)!!
        val route = OrderRoute(requireContext()) {}
        viewLifecycleOwner.lifecycle.addObserver(route)
        map.withMap { model, _ -> route.attach(model) }

        val orderId = requireArguments().getLong("order_id")
        val isOffer = requireArguments().getString("order_source") == "OFFER"
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ordersInteractor.trackOrder(orderId, isOffer).catch { }.collect { order ->
                    show(view, map, route, order)
                }
            }
        }
    }

    private fun show(view: View, map: MapView, route: OrderRoute, order: OrderFullInfo) {
        val addresses = order.geoInformationBlock?.addresses.orEmpty()
        route.showRoute(emptyList(), addresses)
        map.doOnLayout { map.fitRoute(emptyList(), addresses, PADDING, PADDING, PADDING, PADDING) }
        val list = view.findViewById<LinearLayout>(R.id.order_detail_addresses)!!
        list.removeAllViews()
        addresses.forEach { address ->
            list.addView(TextView(requireContext()).apply { text = address.title })
        }
    }

    private companion object {
        const val PADDING = 48
    }
}
