package statusblock

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.driver2.DriverStatusRepository
import app.orderstatus.panel.StatusBlockTimer
import app.panel.ProgressPanel
import app.timer.BaseTimer
import binding.BlocksBinding
import com.priravik.driver.R
import kotlinx.coroutines.launch

/**
 * The status block of the order's status panel: the progress panel (status text with its icon,
 * countdown or stopwatch) as the driver's status carries it, hidden while it carries none, and
 * below it the countdown of the status block's timer while it runs (OrderStatusPanelUpdater).
 */
class StatusBlockCollector(private val status: DriverStatusRepository, private val timer: StatusBlockTimer) {
    fun bind(fragment: Fragment, binding: BlocksBinding) {
        val container = FrameLayout(fragment.requireContext())
        binding.root.addView(container)
        val panel = ProgressPanel()
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                status.statusFlow.collect { current ->
                    val progress = current?.progressStatusPanel
                    if (progress == null) {
                        panel.dispose()
                    } else {
                        if (!panel.isAttached) panel.attach(container, container.context)
                        panel.bind(progress)
                    }
                }
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = panel.dispose()
        })
        CountdownBlock.bindTimeLeft(fragment, binding, timer.states(), R.string.order_status_time_left) { state ->
            (state as? BaseTimer.State.Running)?.remainingMs()
        }
    }
}
