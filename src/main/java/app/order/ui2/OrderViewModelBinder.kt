package app.order.ui2

import javax.inject.Provider
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import analytics.Analytics
import app.base.BaseActivity
import navigation.AppNavigator
import app.resources2.R
import dialogs.AlertDialogs
import app.ui.ToastHelper
import app.ui.messages.showError
import com.priravik.remote.dto.WaypointResponse

/**
 * Binds an activity to OrderViewModel: it creates the activity-scoped model through a
 * Provider-backed factory and maps its LiveData to loading state, errors, dialogs, toasts and
 * navigation. observeViewModel registers every observer with the activity as lifecycle owner.
 * checkNearbyAddress starts the lookup whose result chooses between two closing dialogs. Accepting
 * the one-point dialog adds the waypoint, and the model's close event then closes the screen.
 */
class OrderViewModelBinder(
    private val activity: BaseActivity,
    private val analytics: Analytics,
    private val appNavigator: AppNavigator,
    viewModelProvider: Provider<OrderViewModel>,
) {

    /**
     * viewModels is lazy, so the factory runs only on first access, and later accesses reuse the
     * instance kept for this activity across configuration changes.
     */
    private val viewModelLazy = activity.viewModels<OrderViewModel> {
        OrderViewModelFactory(viewModelProvider)
    }

    fun checkNearbyAddress() = obtainViewModel().searchNearbyAddress()

    private fun obtainViewModel() = viewModelLazy.value

    /**
     * Logs an analytics event each time it is shown and fills the message with mainAddress; yes
     * appends the address as a waypoint, while no leaves the screen and clears the back stack.
     */
    private fun showOnePointCloseDialog(address: WaypointResponse) {
        analytics.logEvent("wCloseOderWithOnePoint")
        AlertDialogs.Builder(activity)
            .setMessage(activity.getString(R.string.app_alert_text_ignore_changes, address.mainAddress))
            .setPositiveButton(R.string.app_alert_yes)
            .setOnPositiveClick { obtainViewModel().addWaypoint(address) }
            .setNegativeButton(R.string.app_alert_no)
            .setOnNegativeClick { appNavigator.leaveScreen(activity, clearStack = true) }
            .setPositiveEvent("bCloseOderWithOnePointOk")
            .setNegativeEvent("bCloseOderWithOnePointNo")
            .show()
    }

    /**
     * Only a positive action is set; confirming leaves the screen and clears the back stack.
     */
    private fun showCloseOrderDialog() {
        AlertDialogs.Builder(activity)
            .setMessageRes(R.string.app_alert_go_back)
            .setOnPositiveClick { appNavigator.leaveScreen(activity, clearStack = true) }
            .show()
    }

    private class OrderViewModelFactory(
        private val viewModelProvider: Provider<OrderViewModel>
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and extras and returns whatever the provider gives, cast unchecked to
         * T, so this factory fits only OrderViewModel requests.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return viewModelProvider.get() as T
        }
    }

    fun observeViewModel() {
        obtainViewModel().progressLiveData.observe(activity, Observer(activity::setLoading))
        obtainViewModel().errorLiveData.observe(activity, Observer(activity::showError))

        // A null address means nothing to offer, so the generic go-back dialog is shown; otherwise
        // the user may keep the found address.
        obtainViewModel().addressLiveData.observe(activity) {
            if (it == null) {
                showCloseOrderDialog()
            } else {
                showOnePointCloseDialog(it)
            }
        }

        obtainViewModel().messageLiveData.observe(activity) {
            ToastHelper.show(activity, it)
        }

        // Fires after a successful waypoint update, after the toast message has been emitted.
        obtainViewModel().closeLiveData.observe(activity) {
            appNavigator.closeScreen(activity)
        }
    }
}
