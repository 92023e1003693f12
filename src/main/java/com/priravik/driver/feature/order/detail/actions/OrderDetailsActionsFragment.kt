/*
 * Shows a bottom sheet listing the actions available for an order and reports the one the driver
 * picks. OrderActionsViewModel supplies the action list, which onViewCreated feeds into a
 * single-type RecyclerView adapter whose rows bindAction fills with an icon and title per action
 * code. Tapping a row forwards the action to the view model. When the view model publishes
 * selectedActionCode, the sheet closes and the code is returned under the actions_result fragment
 * result key. viewModelFactory must be assigned before the view model is first read.
 */
package com.priravik.driver.feature.order.detail.actions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import adapter.AdapterBuilder
import adapter.DividerDecoration
import adapter.ItemConfig
import app.ui.base.BaseBottomSheetFragment
import databinding.FragmentSlideMenuBinding
import databinding.ActionItemBinding as OrderActionItemBinding
import com.priravik.driver.feature.order.actions.OrderAction as ItemDetails
import com.priravik.driver.feature.order.actions.OrderAction.ActionCode
import helpers.AdapterCommitHelper
import icons.AppIcons
import layouts.AppLayouts
import orderactions.OrderActionsViewModel
import app.resources2.AppResourceIds
import viewbinding.viewBinding

class OrderDetailsActionsFragment : BaseBottomSheetFragment(AppLayouts.fragmentSlideMenu) {

    companion object

    private val binding by viewBinding { FragmentSlideMenuBinding.bind(requireView()) }

    /**
     * The factory turns the creation extras into a SavedStateHandle, so navigation arguments reach
     * the view model's own factory; reading viewModel before viewModelFactory is set throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: OrderActionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return viewModelFactory.create(extras.createSavedStateHandle()) as T
            }
        }
    }

    lateinit var viewModelFactory: OrderActionsViewModel.Factory

    /**
     * Built once per fragment instance, so it outlives each view; rows of type ItemDetails inflate
     * the order action layout and are filled by bindAction.
     */
    private val actionsAdapter = AdapterBuilder<ItemDetails>(emptyList())
        .apply {
            add(
                ItemConfig<ItemDetails>().apply {
                    itemType(ItemDetails::class.java)
                    layout(AppLayouts.orderActionItem)
                    content { action -> bindAction(itemView, action) }
                }
            )
        }
        .build()

    private fun bindAction(view: View, action: ItemDetails) {
        // Binds afresh on every call because the row view may be recycled with a different action.
        val itemBinding = OrderActionItemBinding.bind(view)
        // Each code branch sets both the icon and the title, so a recycled row never keeps the
        // previous action's text or image.
        when (action.code) {
            is ActionCode.Arrive -> {
                itemBinding.icon.setImageResource(AppIcons.iconArrive)
                itemBinding.title.setText(AppResourceIds.actionArrive)
            }

            is ActionCode.Report -> {
                itemBinding.icon.setImageResource(AppIcons.iconReport)
                itemBinding.title.setText(AppResourceIds.actionReport)
            }

            is ActionCode.CallToClient -> {
                itemBinding.icon.setImageResource(AppIcons.iconCallClient)
                itemBinding.title.setText(AppResourceIds.actionCallToClient)
            }

            is ActionCode.ClientChat -> {
                itemBinding.icon.setImageResource(AppIcons.iconClientChat)
                itemBinding.title.setText(AppResourceIds.actionClientChat)
            }

            is ActionCode.OperatorChat -> {
                itemBinding.icon.setImageResource(AppIcons.iconOperatorChat)
                itemBinding.title.setText(AppResourceIds.actionOperatorChat)
            }

            is ActionCode.MoneyTransfer -> {
                itemBinding.icon.setImageResource(AppIcons.iconMoneyTransfer)
                itemBinding.title.setText(AppResourceIds.actionMoneyTransfer)
            }

            is ActionCode.Complete -> {
                itemBinding.icon.setImageResource(AppIcons.iconComplete)
                itemBinding.title.setText(AppResourceIds.actionComplete)
            }

            is ActionCode.Resume -> {
                itemBinding.icon.setImageResource(AppIcons.iconResume)
                itemBinding.title.setText(AppResourceIds.actionResume)
            }

            is ActionCode.Fiscalize -> {
                itemBinding.icon.setImageResource(AppIcons.iconFiscalize)
                itemBinding.title.setText(AppResourceIds.actionFiscalize)
            }

            is ActionCode.Cancel -> {
                itemBinding.icon.setImageResource(AppIcons.iconCancel)
                itemBinding.title.setText(AppResourceIds.actionCancel)
            }
        }

        // The listener captures this row's action and replaces whatever listener an earlier
        // binding left on the view.
        itemBinding.root.setOnClickListener {
            viewModel.onActionClicked(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-held adapter from the destroyed list so it is not tied to a dead
        // view.
        binding.actionsList.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider predicate receives a count as its second argument and draws only when that
        // count is above zero.
        binding.actionsList.addItemDecoration(DividerDecoration.create(requireContext()) { _, count -> count > 0 })
        binding.actionsList.adapter = actionsAdapter
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and
        // subscribes again for each new view.
        viewModel.actions.observe(viewLifecycleOwner) { newItems ->
            actionsAdapter.submitList(newItems) {
                AdapterCommitHelper.onCommitted(this)
            }
        }

        viewModel.selectedActionCode.observe(viewLifecycleOwner) {
            // Closes the sheet first, then posts the chosen code as selected_action_code so the
            // listener registered for actions_result receives it.
            findNavController().popBackStack()
            setFragmentResult("actions_result", bundleOf("selected_action_code" to it))
        }
    }
}
