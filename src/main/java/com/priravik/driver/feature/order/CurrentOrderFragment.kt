/*
 * Shows the current order screen: it inflates its own layout, then wires the toolbar, the
 * auto-assign timer, the order info panel and one of two status areas. The flag
 * newZenraVanPanelFeatureFlag picks the status area. When it is on, statusPanelCollector fills
 * statusPanel. When it is off, controlGroup is shown and started, the arrival button follows
 * arrivalNotificationViewModel, and reset events restart controlGroup. Each view model is built
 * from an injected provider or factory through an inline ViewModelProvider.Factory; the arrival
 * and auto-assign models are activity-scoped. overLockScreen is read in onCreate, before
 * onViewCreated uses it.
 */
package com.priravik.driver.feature.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.orderstatus.OrderBlocksCollector
import autoassign.AutoAssignTimerViewModel
import autoassign.bindAutoAssignTimer
import toolbaricons.AutoIconViewModel
import toolbaricons.bindAutoIcon
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.progressindicator.n_2
import com.priravik.R
import com.priravik.databinding.FragmentCurrentOrderBinding
import com.priravik.driver.feature.main.ArrivalNotificationViewModel
import events.AppEvent
import app.settings.StatusPanelFlag
import javax.inject.Inject
import javax.inject.Provider
import app.ui.ErrorHelper.getErrorMessage
import messages.showMessage
import order.ui.PriceDetailsViewModel
import order.ui.OrderActionsKt.bindOrderInfo
import resources.R as ResourcesR
import toolbarcontrol.TabToolbarViewModel
import toolbarcontrol.ToolbarController
import theme.MenuItemAppThemeCollector

class CurrentOrderFragment : BaseFragment() {
    /**
     * The binding wraps requireView(), so it only works once onCreateView has returned the
     * inflated layout; any earlier access throws.
     */
    private val binding by viewBinding { FragmentCurrentOrderBinding.bind(requireView()) }

    @Inject
    lateinit var appEvent: AppEvent

    @Inject
    lateinit var currentOrderViewModelProvider: Provider<PriceDetailsViewModel>
    /**
     * This model is fragment-scoped. The provider is called only when no stored instance exists
     * for this fragment, so one instance serves all the fragment's views.
     */
    private val currentOrderViewModel: PriceDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                currentOrderViewModelProvider.get() as T
        }
    }

    @Inject
    lateinit var arrivalNotificationViewModelFactory: ArrivalNotificationViewModel.ArrivalNotificationViewModelFactory
    /**
     * This model is activity-scoped and so is shared with other fragments of the same activity.
     * The arrival_notification string reaches the factory only on the first creation in that
     * activity.
     */
    private val arrivalNotificationViewModel: ArrivalNotificationViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                arrivalNotificationViewModelFactory.create(getString(ResourcesR.string.arrival_notification)) as T
        }
    }

    /**
     * This is true only when the activity's intent carries the over_lock_screen extra as true. In
     * that case onViewCreated skips the menu, the theme item and the auto icon.
     */
    private var overLockScreen = false

    @Inject
    lateinit var autoIconViewModelProvider: Provider<AutoIconViewModel>
    private val autoIconViewModel: AutoIconViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                autoIconViewModelProvider.get() as T
        }
    }

    @Inject
    lateinit var autoAssignTimerViewModelProvider: Provider<AutoAssignTimerViewModel>
    /**
     * Activity scope lets the timer's state outlive this fragment's view and be shared within the
     * activity.
     */
    private val autoAssignTimerViewModel: AutoAssignTimerViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                autoAssignTimerViewModelProvider.get() as T
        }
    }

    @Inject
    lateinit var tabToolbarViewModelProvider: Provider<TabToolbarViewModel>
    /**
     * Built by lazy, so each fragment instance gets its own controller; the controller takes the
     * toolbar's view model from the provider once, as the fragment's.
     */
    private val tabToolbarViewModel: ToolbarController by lazy {
        ToolbarController(
            this,
            tabToolbarViewModelProvider::get
        )
    }

    @Inject
    lateinit var statusPanelCollector: OrderBlocksCollector

    @Inject
    lateinit var menuItemAppThemeCollector: MenuItemAppThemeCollector

    @Inject
    lateinit var newZenraVanPanelFeatureFlag: StatusPanelFlag

    /**
     * Both getters look the view up from the root on every access and throw if the id is absent
     * from the layout.
     */
    private val progressIndicator get() = binding.root.requireViewById<n_2>(R.id.progressIndicator)
    private val toolbar get() = binding.root.requireViewById<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent or a missing extra both give false.
        overLockScreen = requireActivity().intent?.getBooleanExtra(
            "over_lock_screen",
            false
        ) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The result of the super call is discarded; attachToRoot is false because the fragment
        // manager adds the view to the container itself.
        return inflater.inflate(R.layout.fragment_current_order, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the start() in resetControlGroup.
        binding.controlGroup.stop()
    }

    override fun onResume() {
        super.onResume()
        // Only the path without the flag uses controlGroup. Every resume resets and restarts it,
        // on top of the restarts caused by reset events.
        if (!newZenraVanPanelFeatureFlag.isEnabled()) {
            resetControlGroup()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar controller is bound before the menu is inflated, whatever the value of
        // overLockScreen.
        tabToolbarViewModel.apply {
            bind(toolbar)
            bindProgress(progressIndicator)
        }
        if (!overLockScreen) {
            toolbar.inflateMenu(R.menu.current_order)
            menuItemAppThemeCollector.bindMenuItem(this, toolbar.menu.findItem(R.id.theme))
            // The callback navigates back from the activity.
            bindAutoIcon(this, autoIconViewModel, toolbar) {
                navigator.navigateBack(requireActivity())
            }
        }

        // When the timer's callback fires, the whole screen is finished rather than only this
        // fragment.
        bindAutoAssignTimer(this, binding.root, viewLifecycleOwner, autoAssignTimerViewModel) {
            navigator.finishScreen(requireActivity())
        }

        // If getErrorMessage returns null for an error, no message is shown.
        currentOrderViewModel.errors.observe(viewLifecycleOwner) { error ->
            getErrorMessage(requireContext(), error)?.let {
                showMessage(it)
            }
        }

        // This must run before any orderInfo arrives, because it starts with the panel hidden.
        bindObservers()

        binding.bArrivalNotification.setOnClickListener { onArrivalButtonClick(it) }

        when (newZenraVanPanelFeatureFlag.isEnabled()) {
            true -> {
                binding.statusPanel.let {
                    statusPanelCollector.bindBlocks(this, it)
                }
            }

            false -> {
                binding.controlGroup.visibility = View.VISIBLE
                // The button is GONE rather than INVISIBLE while nothing is notifying, so it takes
                // no space.
                arrivalNotificationViewModel.notifying.observe(viewLifecycleOwner) { visible ->
                    binding.bArrivalNotification.visibility = if (visible) View.VISIBLE else View.GONE
                }
                arrivalNotificationViewModel.ready.observe(viewLifecycleOwner) { ready ->
                    binding.bArrivalNotification.isEnabled = ready
                }
                // Each finish event shows the sent confirmation once.
                arrivalNotificationViewModel.finishEvents.observe(viewLifecycleOwner) {
                    showMessage(getString(ResourcesR.string.arrival_notification_sent))
                }
                arrivalNotificationViewModel.errors.observe(viewLifecycleOwner) { error ->
                    getErrorMessage(requireContext(), error)?.let {
                        showMessage(it)
                    }
                }
                // A reset event restarts controlGroup in the same way onResume does.
                appEvent.resetEvents.observe(viewLifecycleOwner) {
                    resetControlGroup()
                }
            }
        }
    }

    private fun bindObservers() {
        // The panel stays hidden until the first non-null orderInfo. A later null leaves it as it
        // is, so once shown it stays visible.
        binding.orderInfoPanel.root.visibility = View.GONE
        binding.orderInfoPanel.priceView.apply {
            setPriceClick { onPriceClick(it) }
            setOnHiddenPriceClick { onHiddenPriceClick(it) }
        }
        currentOrderViewModel.messageEvent.observe(viewLifecycleOwner) { text ->
            showMessage(text)
        }
        currentOrderViewModel.orderInfo.observe(viewLifecycleOwner) { orderInfo ->
            if (orderInfo != null) {
                bindOrderInfo(binding.orderInfoPanel.root, orderInfo)
                binding.orderInfoPanel.root.visibility = View.VISIBLE
            }
        }
    }

    private fun onPriceClick(@Suppress("UNUSED_PARAMETER") v: View) {
        currentOrderViewModel.onPriceClick()
    }

    private fun onHiddenPriceClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // The hidden_price text is resolved here, so the view model gets a ready string and needs
        // no Context.
        currentOrderViewModel.onHiddenPriceClick(getString(ResourcesR.string.hidden_price))
    }

    private fun resetControlGroup() {
        // The reset comes before the start, so the control group starts again from a cleared
        // state.
        binding.controlGroup.reset()
        binding.controlGroup.start()
    }

    private fun onArrivalButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        arrivalNotificationViewModel.notifyArrival()
    }

    /**
     * The base class receives this container from the binding, so it is valid only while the view
     * exists.
     */
    override fun getStatusPanelContainer(): LinearLayout = binding.statusPanelContainer
}
