package com.priravik.driver.feature.main

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import adapter.ItemAdapter
import com.priravik.R
import com.priravik.remote.dto.OrderShortInformation

/**
 * An order card of the map tab: the order's price and its icons' names. An order the driver has
 * already asked for is locked: its card does not open.
 */
class OrderCardViewHolder(itemView: View) : ItemAdapter.ViewHolder(itemView) {

    private val price: TextView = itemView.findViewById(R.id.tvOrderPrice)!!
    private val icons: TextView = itemView.findViewById(R.id.tvOrderIcons)!!

    override fun bind(item: Any?) {
        val order = item as OrderShortInformation
        price.text = order.priceInfo?.priceString.orEmpty()
        icons.text = order.icons.joinToString(", ")
        icons.isVisible = order.icons.isNotEmpty()
        itemView.isEnabled = !order.isRequested
    }
}
