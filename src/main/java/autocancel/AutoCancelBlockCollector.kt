package autocancel

import androidx.fragment.app.Fragment
import binding.BlocksBinding
import com.priravik.driver.R
import com.priravik.model.current_order_state.SetCurrentOrderState
import statusblock.CountdownBlock

/**
 * The auto-cancel block of the order's status panel: until the driver has accepted the order, the
 * time left before its deadline, when it is cancelled by itself.
 */
class AutoCancelBlockCollector(private val currentOrder: SetCurrentOrderState) {
    fun bind(fragment: Fragment, binding: BlocksBinding) {
        CountdownBlock.bind(fragment, binding, currentOrder.currentOrder, R.string.order_auto_cancel_left) { order ->
            order.times.deadline.millis().takeIf { !order.flags.isAccepted && it > 0 }
        }
    }
}
