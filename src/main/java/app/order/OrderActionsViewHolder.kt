/*
 * Builds the order screen's action panel. It has a primary button whose label and effect depend on
 * SessionState.statusType, and an actions button that opens OrderActionsPopupFragment. A primary
 * click first records an event or order tracking for the current status. Then, for MISSION_DO, it
 * shows a dialog; otherwise it launches a coroutine that maps the status to a StatusChange and
 * sends it through orderRepository. The label is chosen once in attachView, so it shows the status
 * at attach time.
 */
package app.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.SessionState
import app.databinding.OrderActionsBinding
import dialogs.AlertDialogs as AppDialog
import app.panel.OrderActionView
import app.resources2.AppResourceIds
import app.status.StatusChange
import app.ui.ErrorHelper
import app.ui.ToastHelper
import com.priravik.driver.feature.order.actions.OrderActionsPopupFragment
import com.priravik.remote.dto.update_ex.StatusDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderActionsViewHolder(
    view: ViewGroup
) : OrderActionView(view) {
    override fun attachView() {
        super.attachView()
        // Inflated with attach set to false because setContentView adds the root itself; the
        // button listeners below exist only after attachView has run.
        val binding = OrderActionsBinding.inflate(LayoutInflater.from(context), parentView, false)
        setContentView(binding.root)

        // For example, MISSION_PAUSE gives buttonGo, and MISSION_START falls to the else branch
        // and gives buttonInPlace.
        binding.buttons.primaryButton.setText(getButtonText())
        binding.buttons.primaryButton.setOnClickListener { view -> onPrimaryClicked(view) }
        binding.buttons.actionsButton.setOnClickListener { view -> onActionsClicked(view) }
    }

    private fun onPrimaryClicked(view: View) {
        performPrimaryAction()

        // While the mission is running, a dialog is shown instead of changing the status
        if (SessionState.statusType == StatusDto.TypeDto.MISSION_DO) {
            // Without a context the click ends here with no dialog and no status change, though
            // performPrimaryAction has already recorded its tracking.
            val context = context ?: return
            AppDialog.Builder(context)
                .setTitle(AppResourceIds.missionDoDialogTitle)
                .setMessage(AppResourceIds.missionDoDialogMessage)
                .setPositiveButton(AppResourceIds.missionDoDialogPositive)
                .setNegativeButton(AppResourceIds.missionDoDialogNegative)
                .setOnPositiveClick {
                    componentLazy.value.deviceInfo.open(context, clearTask = true)
                }
                .show()
            // Returning here keeps MISSION_DO out of launchAction, whose status mapping has no
            // branch for it anyway.
            return
        }

        launchAction(view)
    }

    private fun onActionsClicked(view: View) {
        componentLazy.value.routerFacade.trackEvent("bActions", "oid", SessionState.currentOrderId)

        OrderActionsPopupFragment.show(fragmentManager.supportFragmentManager)
    }

    /**
     * The status groups match getButtonText, so the event name fits the label shown: bGo for the
     * Go statuses, orderTracker for MISSION_DO, bInPlace for the rest.
     */
    private fun performPrimaryAction() {
        when (SessionState.statusType) {
            StatusDto.TypeDto.DRIVER_WAIT_ARE,
            StatusDto.TypeDto.MISSION_PAUSE_1,
            StatusDto.TypeDto.MISSION_PAUSE ->  {
                componentLazy.value.routerFacade.trackEvent("bGo", "id_order", SessionState.currentOrderId)
            }
            StatusDto.TypeDto.MISSION_DO -> componentLazy.value.orderTracker.track(SessionState.currentOrderId)
            else -> componentLazy.value.routerFacade.trackEvent("bInPlace", "id_order", SessionState.currentOrderId)
        }
    }

    private fun launchAction(view: View): Job? {
        // When logger is null no coroutine starts and the function returns null.
        return logger?.launch {
            // An order id that is not numeric, or that parses to 0, ends the coroutine without any
            // request.
            val entryId = SessionState.currentOrderId.toLongOrNull() ?: return@launch
            if (entryId == 0L) {
                return@launch
            }
            // MISSION_START becomes InPlace; the pause and wait statuses become Drive; any other
            // status exits before the view is disabled.
            val action = when (SessionState.statusType) {
                StatusDto.TypeDto.MISSION_START -> StatusChange.InPlace
                StatusDto.TypeDto.MISSION_PAUSE,
                StatusDto.TypeDto.MISSION_PAUSE_1,
                StatusDto.TypeDto.DRIVER_WAIT_ARE -> StatusChange.Drive
                else ->  {
                    return@launch
                }
            }

            // Disabling blocks repeat taps while changeStatus suspends; the finally block
            // re-enables it even if the call throws.
            view.isEnabled = false
            try {
                val result = componentLazy.value.orderRepository.changeStatus(entryId, action)
                // A toast appears only when the result carries no universalDialog and a non-blank
                // message.
                if (result.universalDialog == null && result.message.isNullOrBlank().not()) {
                    ErrorHelper.findActivity(view)?.let { activity ->
                        ToastHelper.show(
                                activity,
                                result.message
                        )
                    }
                }

                // Action can only be InPlace or Drive at this point, so type is "inplace" or
                // "drive" here.
                val type = when(action) {
                    StatusChange.InPlace -> "inplace"
                    StatusChange.Drive -> "drive"
                    else -> null
                }
                onStatusChanged(type)
            } finally {
                view.isEnabled = true
            }
        }
    }

    private fun getButtonText(): Int {
        return when (SessionState.statusType) {
            StatusDto.TypeDto.MISSION_PAUSE,
            StatusDto.TypeDto.MISSION_PAUSE_1,
            StatusDto.TypeDto.DRIVER_WAIT_ARE -> AppResourceIds.buttonGo
            StatusDto.TypeDto.MISSION_DO -> AppResourceIds.buttonMissionDo
            else -> AppResourceIds.buttonInPlace
        }
    }
}
