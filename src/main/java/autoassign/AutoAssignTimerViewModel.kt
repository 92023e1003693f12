package autoassign

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.driver2.CurrentDriverStatusRepository
import com.priravik.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The auto-assignment timer: how long auto-assignment has been on since the app saw it turned on,
 * in seconds, ticking each second; null while it is off.
 */
class AutoAssignTimerViewModel(statusRepository: CurrentDriverStatusRepository) : ViewModel() {
    val elapsedSeconds: LiveData<Long?> = statusRepository.statusFlow
        .map { it?.isAutoAssignEnabled == true }
        .distinctUntilChanged()
        .transformLatest { enabled ->
            if (!enabled) {
                emit(null)
                return@transformLatest
            }
            val start = SystemClock.elapsedRealtime()
            while (true) {
                emit((SystemClock.elapsedRealtime() - start) / 1000)
                delay(1000)
            }
        }
        .asLiveData()
}

/** The timer view (autoAssignTimer) in root shows the time as m:ss while auto-assignment is on; a tap runs onClick. */
fun bindAutoAssignTimer(fragment: Fragment, root: View, owner: LifecycleOwner, viewModel: AutoAssignTimerViewModel, onClick: () -> Unit) {
    val timer: TextView = root.findViewById(R.id.autoAssignTimer)!!
    timer.setOnClickListener { onClick() }
    viewModel.elapsedSeconds.observe(owner) { seconds ->
        timer.isVisible = seconds != null
        if (seconds != null) timer.text = fragment.getString(R.string.auto_assign_timer, seconds / 60, seconds % 60)
    }
}
