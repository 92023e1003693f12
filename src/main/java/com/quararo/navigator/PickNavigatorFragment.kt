/*
 * Lists the navigator apps from the view model as rows in a bottom sheet and reports the tapped
 * one back. The "remember" checkbox forwards every change to setAutoSelect. A select event carries
 * a navigator and a location to NavigatorOpener, which opens it through a dialog. Any emission of
 * selectedNavigator dismisses the sheet.
 */
package com.quararo.navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.map.NavigatorOpener
import app.panel.OrderScreenComponent
import app.ui.base.BaseBottomSheetFragment
import com.priravik.R

/**
 * The navigator apps that the driver may open the point (PickNavigatorFragmentArgs) in
 * (NavigatorViewModel): the one tapped opens it (NavigatorOpener), kept as the default unless the
 * driver unticks it; the sheet then closes.
 */
class PickNavigatorFragment : BaseBottomSheetFragment(R.layout.fragment_pick_navigator) {

    lateinit var viewModelFactory: NavigatorViewModel.ViewModelFactory

    /**
     * The factory is asked only on first access. It turns the fragment's creation extras into the
     * SavedStateHandle the view model reads its arguments from.
     */
    private val viewModel: NavigatorViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelFactory.createViewModel(extras.createSavedStateHandle()) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view.findViewById<LinearLayout>(R.id.pick_navigator_list)!!
        // Only changes are forwarded: the checkbox's starting state is not sent to the view model
        // here, so the view model keeps its own default until the driver toggles the box.
        view.findViewById<CheckBox>(R.id.pick_navigator_remember)!!.setOnCheckedChangeListener { _, checked ->
            viewModel.setAutoSelect(checked)
        }
        viewModel.navigators.observe(viewLifecycleOwner) { navigators ->
            rows.removeAllViews()
            navigators.forEach { navigator ->
                val row = LayoutInflater.from(view.context).inflate(R.layout.item_pick, rows, false) as TextView
                row.text = navigator.name
                row.setOnClickListener { viewModel.onNavigatorSelected(navigator) }
                rows.addView(row)
            }
        }
        // The event is destructured into the navigator and the location to open. A new opener is
        // built for each event from the order screen's status source.
        viewModel.selectEvent.observe(viewLifecycleOwner) { (navigator, location) ->
            NavigatorOpener(OrderScreenComponent.Companion.getComponent(view.context).orderStatusSource)
                .openNavigatorWithDialog(view, navigator, location)
        }
        // Only the fact of an emission matters; the value is ignored and the sheet closes without
        // throwing, even after its state has been saved.
        viewModel.selectedNavigator.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }
}
