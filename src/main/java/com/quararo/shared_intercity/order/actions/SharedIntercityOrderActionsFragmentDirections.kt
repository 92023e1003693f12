package com.quararo.shared_intercity.order.actions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priravik.driver.R

/** Where the actions sheet goes once the order is cancelled: the graph's default destination. */
object SharedIntercityOrderActionsFragmentDirections {
    fun defaultTarget(): NavDirections = ActionOnlyNavDirections(R.id.action_shared_intercity_actions_to_default)
}
