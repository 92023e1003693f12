/*
 * Connects the wallet's names step to DriverProfileViewModel. The two name fields, the
 * no-last-name and consent checkboxes and the submit button send their changes to the view model.
 * Its LiveData fills the fields and enables the last-name field and the submit button. The view
 * model is made with a SavedStateHandle seeded from the arguments that ActivateCalsavoActivity
 * sets. Errors show in the status text, and a refresh moves the activity on to the active wallet.
 */
package com.quararo.calsavo.activatebase

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.ErrorHelper
import app.ui.base.BaseFragment
import com.priravik.driver.R

/**
 * The wallet's names step (ActivateCalsavoActivity, DriverProfileViewModel): the driver's first and
 * last name as the server has them, editable; a driver without a last name ticks so; with the consent
 * ticked the names complete the activation. Its component (app.calsavo.CalsavoDriverInfoFragmentInjector)
 * sets viewModelFactory.
 */
class CalsavoDriverInfoFragment : BaseFragment(R.layout.fragment_calsavo_driver_info) {
    /**
     * Must be set before onViewCreated, where it creates the view model.
     */
    lateinit var viewModelFactory: DriverProfileViewModel.DriverProfileViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so one view model lives across view recreation; the unchecked
        // cast holds because only DriverProfileViewModel is asked for.
        val viewModel = ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this@CalsavoDriverInfoFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactory.create(handle) as T
        })[DriverProfileViewModel::class.java]
        val firstName: EditText = view.requireViewById(R.id.calsavo_first_name)
        val lastName: EditText = view.requireViewById(R.id.calsavo_last_name)
        val submit: Button = view.requireViewById(R.id.calsavo_submit)
        val status: TextView = view.requireViewById(R.id.calsavo_profile_status)
        // A value equal to the field's text is skipped, so writing back what the user typed
        // neither moves the cursor nor fires doAfterTextChanged again.
        viewModel.firstName.observe(viewLifecycleOwner) { if (firstName.text.toString() != it) firstName.setText(it) }
        viewModel.lastName.observe(viewLifecycleOwner) { if (lastName.text.toString() != it) lastName.setText(it) }
        viewModel.unlockedLive.observe(viewLifecycleOwner) { lastName.isEnabled = it }
        viewModel.canSubmit.observe(viewLifecycleOwner) { submit.isEnabled = it }
        firstName.doAfterTextChanged { viewModel.setFirstName(it.toString()) }
        lastName.doAfterTextChanged { viewModel.setLastName(it.toString()) }
        view.requireViewById<CompoundButton>(R.id.calsavo_no_last_name).setOnCheckedChangeListener { _, checked -> viewModel.setLocked(checked) }
        view.requireViewById<CompoundButton>(R.id.calsavo_consent).setOnCheckedChangeListener { _, checked -> viewModel.setChecked(checked) }
        submit.setOnClickListener {
            // The previous error is cleared before each attempt.
            status.text = null
            viewModel.submit()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { status.text = ErrorHelper.getErrorMessage(requireContext(), it) }
        // Any refresh value, whatever it holds, switches the activity to the active wallet.
        viewModel.refresh.observe(viewLifecycleOwner) { (requireActivity() as ActivateCalsavoActivity).showActivated() }
    }
}
