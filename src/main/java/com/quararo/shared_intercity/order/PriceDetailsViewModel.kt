package com.quararo.shared_intercity.order

import androidx.fragment.app.Fragment

/** One page of an order screen's pager (BaseOrderFragment.getPages): its tab's title and its fragment for an order. */
interface PriceDetailsViewModel {
    val titleRes: Int

    fun createFragment(orderId: Long): Fragment
}
