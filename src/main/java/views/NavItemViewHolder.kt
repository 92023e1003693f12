package views

import com.priravik.driver.feature.main.OrderCardViewHolder

/** The map tab's order card holder under the name the fragment's item factory uses. */
typealias NavItemViewHolder = OrderCardViewHolder
