/*
 * Shows a selectable list of items for the FilterOption passed in the intent, lets the user toggle
 * them, and hands the chosen ids back through setResultExtras. A view model built from that option
 * by an injected factory holds the items, loading flag, title, confirm state and selection. The
 * activity only observes its LiveData and forwards row clicks, confirm taps and back presses to
 * it. onCreate inflates the binding first, then wires the toolbar, observers, button, hint and
 * list.
 */
package com.quararo.auto_assign_filters.options

import adapter.DiffConfigBuilder
import adapter.ItemAdapterBuilder
import adapter.ItemDelegateBuilder
import adapter.dividerDecoration
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.BaseActivity
import com.google.android.material.progressindicator.n_2
import com.priravik.driver.domain.model.FilterOption
import com.priravik.screen.auto_assign_filters_impl.databinding.ActivitySelectOptionItemsBinding
import com.priravik.screen.auto_assign_filters_impl.databinding.OptionItemBinding
import common.R as CommonR
import filters.R
import intent.util.createExtrasIntent
import model.OptionItem
import result.setResultExtras
import strings.R as StringsR
import ui.formatRequirements
import ui.inflateBinding
import ui.setToolbarTitle
import ui.setup

class SelectOptionItemsActivity : BaseActivity() {
    /**
     * Assigned outside this class. It must be set before viewModel is first read in
     * setupToolbarAndState, or the lateinit access throws.
     */
    lateinit var viewModelFactory: SelectOptionItemsViewModel.Factory

    private lateinit var binding: ActivitySelectOptionItemsBinding

    private val viewModel: SelectOptionItemsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The factory builds the view model from filterOption whatever modelClass is asked
                // for, so the cast is unchecked and the extras are ignored.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(filterOption) as T
            }
        }
    }

    private val filterOption by lazy {
        // Reads the key that start() writes. The !! throws if the activity was launched without
        // it.
        intent.getParcelableExtra<FilterOption>("option_code")!!
    }

    /**
     * Built at construction with an empty list; the rows only arrive later through submitList in
     * setupList.
     */
    private val adapter = ItemAdapterBuilder<OptionItem>(listOf()).run {
        addDelegate(
            ItemDelegateBuilder<OptionItem>().apply {
                setItemClass(OptionItem::class.java)
                layout(R.layout.option_item)
                content { option -> bindItem(itemView, option) }
            }
        )

        setDiffConfig(
            DiffConfigBuilder<OptionItem>().apply {
                areItemsTheSame { item1, item2 -> item1.id == item2.id }
                // Comparing title and isChecked as well as id means a toggled row counts as
                // changed and is rebound.
                areContentsTheSame { item, item2 -> item.id == item2.id && item.title == item2.title && item.isChecked == item2.isChecked }
            }.build()
        )

        build()
    }

    private val toolbar: Toolbar
        get() = binding.root.requireViewById(CommonR.id.toolbar)

    private val progress: n_2
        get() = binding.root.requireViewById(CommonR.id.progress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If inflateBinding returns null, onCreate stops here and none of the setup below runs.
        binding = inflateBinding(ActivitySelectOptionItemsBinding::inflate, false) ?: return
        setupToolbarAndState()
        setupResultObservers()
        setupConfirmButton()
        updateRequirementsHint()
        setupList()
    }

    private fun setupResultObservers() {
        // Back press tells the view model to cancel before closing, instead of the default
        // handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                viewModel.onCancel()
                finish()
            }
        })

        // Each emission calls setResultExtras again under "selected_ids", so the most recent
        // selection is the one passed on.
        viewModel.selectedIds.observe(this) { ids ->
            setResultExtras("selected_ids" to ids)
        }
    }

    private fun bindItem(view: View, item: OptionItem) {
        val b = OptionItemBinding.bind(view)
        b.tvTitle.text = item.title
        b.ivIsChecked.isVisible = item.isChecked
        // The listener captures this bind's item. Rows with changed contents are rebound, so a
        // click sends the current item's id.
        view.setOnClickListener {
            viewModel.onItemClick(item.id)
        }
    }

    private fun setupList() {
        binding.recyclerView.adapter = adapter

        // The predicate returns true for every position above 0, so no divider is drawn for the
        // first row.
        binding.recyclerView.addItemDecoration(
            dividerDecoration(this) { _: OptionItem, position: Int ->
                position > 0
            }
        )
        // Without an item animator, toggled rows redraw at once without change animation.
        binding.recyclerView.itemAnimator = null
        viewModel.items.observe(this) {
            adapter.submitList(it) {}
        }
    }

    private fun updateRequirementsHint() {
        // toInt truncates any fraction; a null bound stays null.
        val minValue = filterOption.minValue?.toInt()
        val maxValue = filterOption.maxValue?.toInt()
        val requirements = buildRequirementsText(minValue, maxValue)

        if (requirements != null) {
            binding.tvRequirementsHint.isVisible = true
            binding.tvRequirementsHint.text = requirements
        } else {
            binding.tvRequirementsHint.isVisible = false
        }
    }

    private fun buildRequirementsText(minValue: Int?, maxValue: Int?): CharSequence? = when {
        // Only this exact pair hides the hint. For example, min 1 with max 3 goes to
        // formatRequirements with "1" and "3", and min 2 with no max passes "2" and null.
        minValue == 1 && maxValue == null -> {
            // exclude just min value
            null
        }

        else -> {
            formatRequirements(
                this,
                minValue?.toString(),
                maxValue?.toString(),
                StringsR.string.requirements_item_min,
                StringsR.string.requirements_item_max,
                StringsR.string.requirements_item_range
            )
        }
    }

    private fun setupConfirmButton() {
        binding.confirmButton.setOnClickListener {
            viewModel.onConfirm()
        }
        viewModel.isConfirmEnabled.observe(this) { isEnabled ->
            binding.confirmButton.isEnabled = isEnabled
        }
    }

    private fun setupToolbarAndState() {
        // setup toolbar
        toolbar.setup("", ::onBackPressed)

        viewModel.toolbarTitle.observe(this) { title ->
            setToolbarTitle(toolbar, title)
        }

        viewModel.isLoading.observe(this) { isLoading ->
            progress.isVisible = isLoading
        }
    }

    companion object {
        fun start(activity: Activity, option: FilterOption) {
            val intent = createExtrasIntent(
                "option_code" to option
            )
            intent.setClass(activity, SelectOptionItemsActivity::class.java)
            // Launched for a result with request code 3.
            activity.startActivityForResult(intent, 3)
        }
    }
}
