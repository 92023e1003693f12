package systemproblem

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priravik.R
import events.MutableEventSource
import navigator.NavigatorActions

/**
 * The warning over the map about the device's problems (SystemProblems): refresh checks them again;
 * closing the warning hides it until a problem that was not there before comes up; a tap on it asks
 * for the problems' screen. The map tab's warning reaches these as its NavigatorActions.
 */
class SystemProblemWidgetViewModel(private val systemProblems: SystemProblems) : ViewModel(), NavigatorActions {

    private var closed: Set<SystemProblem> = emptySet()
    private var current: List<SystemProblem> = emptyList()

    private val warningMutable = MutableLiveData<List<SystemProblem>>(emptyList())
    /** The problems that the warning shows; empty: no warning. */
    val warning: LiveData<List<SystemProblem>> = warningMutable

    private val openProblems = MutableEventSource<Unit>()
    val openProblemsEvent: LiveData<Unit> = openProblems

    fun refresh() {
        current = systemProblems.current()
        closed = closed.intersect(current.toSet())
        warningMutable.value = if (closed.containsAll(current)) emptyList() else current
    }

    fun onWarningClick() {
        openProblems.emit(Unit)
    }

    fun onWarningClose() {
        closed = current.toSet()
        warningMutable.value = emptyList()
    }

    override fun onNavigateClicked() = onWarningClick()

    override fun onCloseClicked() = onWarningClose()
}

/** The warning view shows the view model's problems (hidden when none); its text opens them, its close button closes it. */
fun bindSystemProblemWarning(
    warning: View,
    owner: LifecycleOwner,
    viewModel: SystemProblemWidgetViewModel,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    val text: TextView = warning.findViewById(R.id.tvSystemProblem)!!
    warning.findViewById<View>(R.id.bCloseSystemProblem)!!.setOnClickListener { onClose() }
    text.setOnClickListener { onClick() }
    viewModel.warning.observe(owner) { problems ->
        warning.isVisible = problems.isNotEmpty()
        text.text = problems.joinToString("\n") {
            warning.context.getString(
                when (it) {
                    SystemProblem.NO_NETWORK -> R.string.system_problem_no_network
                    SystemProblem.LOCATION_OFF -> R.string.system_problem_location_off
                }
            )
        }
    }
}
