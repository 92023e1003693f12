/*
 * A bottom sheet lists the actions available for a shared intercity order and hands the user's
 * choice to a view model. The view model publishes the action list, errors and one-off events as
 * LiveData. Each action becomes a row whose click calls back into selectAction. Based on what the
 * view model then emits, the sheet opens a cancel confirmation, navigates to a default
 * destination, or opens the navigator for the order and dismisses itself. The order id comes from
 * the navigation args and is attached to every analytics event logged here.
 */
package com.quararo.shared_intercity.order.actions

import adapter.AdapterBuilder
import adapter.ItemAdapter
import adapter.ItemBuilder
import app.ui.ErrorHelper
import helpers.ListHelper
import app.ui.ToastHelper
import routing.Navigator
import dialogs.AlertDialogs
import viewbinding.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import strings.ResourceIds
import analytics.EventParams
import tracking.EventSource
import app.ui.base.BaseBottomSheetFragment
import navigation.NavigationHelper
import com.priravik.driver.feature.order.actions.OrderAction
import databinding.FragmentSlideMenuBinding
import databinding.ActionItemBinding
import analytics.Analytics
import icons.DrawableIds
import resources.R
import javax.inject.Inject

class SharedIntercityOrderActionsFragment : BaseBottomSheetFragment(R.layout.fragment_slide_menu) {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModelFactory: SharedIntercityOrderActionsViewModel.Factory

    private val args: SharedIntercityOrderActionsFragmentArgs by navArgs()
    private val binding by viewBinding { FragmentSlideMenuBinding.bind(requireView()) }

    // The view model is created from a saved state handle built out of the creation extras.
    private val viewModel: SharedIntercityOrderActionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored, so this factory only works for
             * SharedIntercityOrderActionsViewModel; the cast is unchecked.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(extras.createSavedStateHandle()) as T
            }
        }
    }

    /**
     * Built once per fragment instance with an empty list and a single row type for OrderAction.
     * Rows arrive later through observeActions.
     */
    private val actionsAdapter: ItemAdapter = AdapterBuilder(emptyList<Any>())
        .apply {
            add(ItemBuilder<OrderAction>().apply {
                forType(OrderAction::class.java)
                layout(R.layout.order_action_item_layout)
                bind { action ->
                    bindAction(itemView, action)
                }
            })
        }
        .build()

    /**
     * The icon and the title are picked from the action code. Codes other than StructAddresses and
     * Skip get drawable id 0 and an empty title.
     */
    private fun bindAction(root: View, item: OrderAction) {
        with(ActionItemBinding.bind(root)) {
            icon.setImageResource(
                when (item.code) {
                    is OrderAction.ActionCode.StructAddresses -> DrawableIds.iconStructAddresses
                    is OrderAction.ActionCode.Skip -> DrawableIds.iconSkip
                    else -> 0
                }
            )
            title.text = when (item.code) {
                is OrderAction.ActionCode.StructAddresses -> getString(ResourceIds.actionStructAddresses)
                is OrderAction.ActionCode.Skip -> getString(ResourceIds.actionSkip)
                else -> ""
            }
            // The click only reports the chosen action. The view model decides which event
            // follows.
            root.setOnClickListener {
                viewModel.selectAction(item)
            }
        }
    }

    private fun observeActions() {
        // This runs on every view creation because onDestroyView detaches the adapter, while the
        // adapter field outlives the view.
        binding.recyclerView.adapter = actionsAdapter
        viewModel.actions.observe(viewLifecycleOwner) {
            actionsAdapter.submitList(it) { ListHelper.onCommitted(this) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field survives view destruction, so it is detached here to stop it staying
        // attached to a RecyclerView that is gone.
        binding.recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeActions()
        // Errors for which ErrorHelper returns no message are dropped without a toast.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            ErrorHelper.getMessage(requireContext(), error)?.let { message ->
                ToastHelper.show(this, message)
            }
        }
        // A dismiss event does not close the sheet. It asks the user to confirm cancelling the
        // order.
        viewModel.dismissEvents.observe(viewLifecycleOwner) {
            showCancelDialog()
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            NavigationHelper.navigate(this, SharedIntercityOrderActionsFragmentDirections.defaultTarget())
        }
        viewModel.openNavigator.observe(viewLifecycleOwner) {
            analytics.logEvent(
                "bNavigatorActive",
                EventParams.Builder.of(EventSource.SHARED_INTERCITY.value)
                    .put("id_order", args.orderId.toString())
            )
            // The navigator is opened on the activity's fragment manager because this sheet is
            // dismissed straight afterwards.
            navigator.open(requireActivity().supportFragmentManager, args.orderId)
            dismiss()
        }
    }

    private fun showCancelDialog() {
        val orderId = args.orderId
        // This is logged as soon as the dialog is shown, whichever button the user then picks.
        analytics.logEvent("bOrderRequestCancel", "oid", orderId.toString())

        AlertDialogs.Builder(requireContext())
            .setTitle(ResourceIds.cancelOrderTitle)
            .setMessage(ResourceIds.cancelOrderMessage)
            .setPositiveText(ResourceIds.cancelOrderConfirm)
            .setNegativeText(ResourceIds.cancelOrderDismiss)
            .setNegativeAction {
                // Declining leaves the sheet by navigating up instead of returning to the action
                // list.
                findNavController().navigateUp()
            }
            .setPositiveAction {
                analytics.logEvent(
                    "sOrderCancel",
                    EventParams.Builder.of(EventSource.SHARED_INTERCITY.value)
                        .put("id_order", orderId.toString())
                )
                // The cancel event is logged before the request is handed to the view model.
                viewModel.cancelOrder()
            }
            .show()
    }
}
