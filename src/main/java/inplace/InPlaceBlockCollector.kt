package inplace

import androidx.fragment.app.Fragment
import binding.BlocksBinding
import com.priravik.driver.R
import com.priravik.model.current_order_state.SetCurrentOrderState
import statusblock.CountdownBlock

/** The in-place block of the order's status panel: at the pick-up point, the time left of the client's free waiting. */
class InPlaceBlockCollector(private val currentOrder: SetCurrentOrderState) {
    fun bind(fragment: Fragment, binding: BlocksBinding) {
        CountdownBlock.bind(fragment, binding, currentOrder.currentOrder, R.string.order_free_wait_left) { it.times.freeWaitEnd?.millis() }
    }
}
