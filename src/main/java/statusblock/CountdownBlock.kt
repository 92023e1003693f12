package statusblock

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.BlocksBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import orders.CurrentOrder

/**
 * A line of the order's status panel that counts down to a moment of the current order (epoch
 * milliseconds, as [endOf] reads it; null: nothing to count). It ticks once a second while the
 * fragment's view is started, and is hidden when there is nothing left to count.
 */
object CountdownBlock {
    @JvmStatic
    fun bind(fragment: Fragment, binding: BlocksBinding, order: StateFlow<CurrentOrder?>, @StringRes text: Int, endOf: (CurrentOrder) -> Long?) =
        bindTimeLeft(fragment, binding, order, text) { current -> current?.let(endOf)?.minus(System.currentTimeMillis()) }

    /** The same line over any value: [timeLeft] gives the time left now (null: nothing to count), read again on each tick. */
    fun <T> bindTimeLeft(fragment: Fragment, binding: BlocksBinding, values: Flow<T>, @StringRes text: Int, timeLeft: (T) -> Long?) {
        val line = TextView(fragment.requireContext()).apply { visibility = View.GONE }
        binding.root.addView(line)
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                values.collectLatest { current ->
                    var left = timeLeft(current)
                    while (left != null && left > 0) {
                        line.text = line.context.getString(text, format(left))
                        line.visibility = View.VISIBLE
                        delay(1000)
                        left = timeLeft(current)
                    }
                    line.visibility = View.GONE
                }
            }
        }
    }

    /** Minutes and seconds, rounded up to the next second. */
    @JvmStatic
    fun format(millis: Long): String {
        val seconds = (millis + 999) / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
