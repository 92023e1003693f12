/*
 * Carries the order id between the actions sheet's navigation bundle and its saved state. Both
 * readers throw IllegalArgumentException naming "orderId" when the id is absent.
 */
package com.quararo.shared_intercity.order.actions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The actions sheet's one argument: the order's id, under "orderId". */
class SharedIntercityOrderActionsFragmentArgs(val orderId: Long) : NavArgs {

    fun toBundle() = Bundle().apply { putLong("orderId", orderId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedIntercityOrderActionsFragmentArgs {
            // The key is checked explicitly because getLong returns 0 for a missing key, which
            // would pass as a real id.
            require(bundle.containsKey("orderId")) { "Required argument \"orderId\" is missing" }
            return SharedIntercityOrderActionsFragmentArgs(bundle.getLong("orderId"))
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SharedIntercityOrderActionsFragmentArgs =
            SharedIntercityOrderActionsFragmentArgs(
                requireNotNull(savedStateHandle.get<Long>("orderId")) { "Required argument \"orderId\" is missing" }
            )
    }
}
