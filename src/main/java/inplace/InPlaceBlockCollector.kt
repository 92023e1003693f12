package inplace

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import app.orderstatus.panel.model.SetInPlaceText
import binding.BlocksBinding
import com.priravik.driver.R
import com.priravik.model.current_order_state.SetCurrentOrderState
import statusblock.CountdownBlock

/**
 * The in-place block of the order's status panel: at the pick-up point, the time left of the
 * client's free waiting, and the block's text while it has one (SetInPlaceText).
 */
class InPlaceBlockCollector(private val currentOrder: SetCurrentOrderState, private val inPlaceText: SetInPlaceText) {
    fun bind(fragment: Fragment, binding: BlocksBinding) {
        CountdownBlock.bind(fragment, binding, currentOrder.currentOrder, R.string.order_free_wait_left) { it.times.freeWaitEnd?.millis() }
        val line = TextView(fragment.requireContext()).apply { visibility = View.GONE }
        binding.root.addView(line)
        inPlaceText.text.asLiveData().observe(fragment.viewLifecycleOwner) { text ->
            line.text = text
            line.visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }
}
