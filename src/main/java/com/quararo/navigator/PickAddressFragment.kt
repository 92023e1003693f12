/*
 * Shows a bottom sheet with one tappable row per order address and an "other point" button, and
 * turns the view model's answers into navigation. A tapped row goes to the view model, which
 * answers with either a navigator and location to confirm through a dialog, or a location to open
 * directly. The "other point" button starts the point picker, whose reply comes back through
 * onActivityResult as a Location for the view model. viewModelFactory must be set before
 * onViewCreated first reads viewModel, and navigator must be set before the button is tapped.
 */
package com.quararo.navigator

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.priravik.feature.pick_address.ui.PickAddressActivity
import pickaddress.PickAddressNavigator

/**
 * The addresses of the order (PickAddressFragmentArgs) to navigate to (OrderNavigatorViewModel), or
 * another point picked on the map (PickAddressActivity, through the navigator). The navigator app
 * opens for the one chosen: at once when one is known, else the driver picks one.
 */
class PickAddressFragment : BaseBottomSheetFragment(R.layout.fragment_pick_address) {

    lateinit var viewModelFactory: OrderNavigatorViewModel.ViewModelFactory

    lateinit var navigator: PickAddressNavigator

    /**
     * The factory runs only when the view model is first read. It builds a SavedStateHandle from
     * the creation extras, so the view model reads the fragment's arguments through that handle.
     */
    private val viewModel: OrderNavigatorViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelFactory.createViewModel(extras.createSavedStateHandle()) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's layout must contain this list and the "other point" view; the !! fails at
        // once if either is missing.
        val rows = view.findViewById<LinearLayout>(R.id.pick_address_list)!!
        view.findViewById<View>(R.id.pick_address_other)!!.setOnClickListener {
            // The fragment itself is passed as the caller, so the picker's reply arrives in this
            // fragment's onActivityResult.
            navigator.pickAddress(this, null, 0, false, false)
        }
        viewModel.addresses.observe(viewLifecycleOwner) { addresses ->
            rows.removeAllViews()
            addresses.forEach { address ->
                val row = LayoutInflater.from(view.context).inflate(R.layout.item_pick, rows, false) as TextView
                row.text = address.title
                // Each row's listener captures its own address, so the row for the second address
                // always reports that address.
                row.setOnClickListener { viewModel.onAddressSelected(address) }
                rows.addView(row)
            }
        }
        // One opener is built per view and shared by the dialog path and the direct path below.
        val opener = NavigatorOpener(OrderScreenComponent.Companion.getComponent(view.context).orderStatusSource)
        viewModel.eventTrigger.observe(viewLifecycleOwner) { (navigator, location) -> opener.openNavigatorWithDialog(view, navigator, location) }
        viewModel.location.observe(viewLifecycleOwner) { location -> opener.openNavigation(view, location) }
        // The emitted value is ignored: any emission closes the sheet. The state-loss variant does
        // not throw if the state has already been saved.
        viewModel.resultTrigger.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    @Deprecated("The picked point's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply to PICK_POINT that carries data is used. A cancelled pick leaves
        // the sheet open and the view model untouched.
        if (requestCode != PICK_POINT || resultCode != Activity.RESULT_OK || data == null) return
        viewModel.onLocationSelected(Location("").apply {
            // A missing coordinate extra reads as 0.0 rather than failing.
            latitude = data.getDoubleExtra(PickAddressActivity.EXTRA_LATITUDE, 0.0)
            longitude = data.getDoubleExtra(PickAddressActivity.EXTRA_LONGITUDE, 0.0)
        })
    }

    private companion object {
        /** The request code that OrderNavigator.pickAddress asks the picker with. */
        const val PICK_POINT = 250
    }
}
