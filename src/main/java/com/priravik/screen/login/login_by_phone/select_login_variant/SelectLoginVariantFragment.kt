/*
 * Shows a bottom sheet that lists login variants from a view model shared with the host activity,
 * and closes it once a variant has been chosen. onViewCreated attaches the list adapter, sends
 * each uiState to applyState and each effect to handleMsg. A row click goes back to the view model
 * as a VariantClicked event, and the sheet closes only when the view model emits VariantSelected.
 * The adapter is a fragment field that outlives each view, so onDestroyView detaches it.
 */
package com.priravik.screen.login.login_by_phone.select_login_variant

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.resources.LayoutIds
import app.session.LoginVariant
import app.ui.adapter.AdapterBuilder
import app.ui.adapter.ItemFactory
import app.ui.adapter.dividerItemDecoration
import app.ui.base.BaseBottomSheetFragment
import viewbinding.viewBinding
import app.ui.content.refreshContent
import lifecyclescope.launchWithLifecycle
import com.priravik.screen.login_impl.databinding.FragmentSelectLoginVariantBinding
import com.priravik.screen.login_impl.databinding.SelectLoginVariantItemBinding
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class SelectLoginVariantFragment : BaseBottomSheetFragment(LayoutIds.fragmentSelectLoginVariant) {

    @Inject
    lateinit var viewModelProvider: Provider<SelectLoginVariantViewModel>

    private val binding by viewBinding<FragmentSelectLoginVariantBinding> {
        FragmentSelectLoginVariantBinding.bind(requireView())
    }

    /**
     * Because the scope is the activity, this factory runs only when the activity has no instance
     * yet, so the sheet shares state with its host. It ignores modelClass and extras and returns
     * whatever the injected provider gives, which makes the cast unchecked.
     */
    private val viewModel: SelectLoginVariantViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelProvider.get() as T
            }
        }
    }

    private val adapter = AdapterBuilder(emptyList<LoginVariant>()).apply {
        add(ItemFactory<LoginVariant>().apply {
            itemClass(LoginVariant::class.java)
            layout(LayoutIds.itemSelectLoginVariant)
            content { item ->
                bindItem(itemView, item)
            }
        })
    }.build()

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so clearing it stops it from holding on to
        // the destroyed view's RecyclerView.
        binding.rvVariants.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvVariants.itemAnimator = null

        binding.rvVariants.adapter = adapter
        binding.rvVariants.addItemDecoration(
            // no decoration before the first item
            dividerItemDecoration(requireContext(), predicate = { _: LoginVariant, position: Int -> position > 0 })
        )

        launchWithLifecycle(viewLifecycleOwner) {
            launch {
                viewModel.uiState
                    .collect { applyState(it) }
            }
        }
        viewModel.effects.observe(viewLifecycleOwner) {
            handleMsg(it)
        }
    }

    private fun applyState(state: SelectLoginVariantViewModel.SelectLoginVariantState) {
        // refreshContent is called from the block handed to submitList, not directly after the
        // call.
        adapter.submitList(state.variants) {
            refreshContent(this@SelectLoginVariantFragment)
        }
    }

    private fun handleMsg(effect: SelectLoginVariantViewModel.SelectLoginVariantEffect) {
        when (effect) {
            is SelectLoginVariantViewModel.SelectLoginVariantEffect.VariantSelected -> {
                dismiss()
            }
        }
    }

    private fun bindItem(view: View, variant: LoginVariant) {
        // Rows are recycled, so every binding sets the description's visibility in both branches.
        // Otherwise a row that is reused could keep a stale state.
        val itemBinding = SelectLoginVariantItemBinding.bind(view)
        itemBinding.tvTitle.text = variant.title

        // A null, empty or whitespace-only description such as "  " hides the view, which leaves
        // no blank gap.
        if (!variant.description.isNullOrBlank()) {
            itemBinding.tvDescription.visibility = View.VISIBLE
            itemBinding.tvDescription.text = variant.description
        } else {
            itemBinding.tvDescription.visibility = View.GONE
        }

        // The listener is replaced on each bind, so a recycled row reports its current variant.
        // Clicking does not dismiss the sheet here. That waits for the effect.
        itemBinding.root.setOnClickListener {
            viewModel.onEvent(SelectLoginVariantViewModel.SelectLoginVariantEvent.VariantClicked(variant))
        }
    }

}
