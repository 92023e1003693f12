/*
 * Connects the wallet's code step to ActivateBaseViewModel. Typing sends the code along with
 * whether it is complete, and the two buttons ask for activation or for a new code. LiveData
 * drives the activate button, the resend countdown, errors and a feedback link. A submitEvents
 * value moves ActivateCalsavoActivity on to the names step. The view model is made with a
 * SavedStateHandle seeded from the arguments the activity sets.
 */
package com.quararo.calsavo.activatebase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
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
 * The wallet's code step (ActivateCalsavoActivity, ActivateBaseViewModel): the driver asks for a code,
 * which the server texts, and may ask again once the countdown ends; a code of CODE_LENGTH digits
 * activates the wallet, a refused one shows why. Its component (app.calsavo.EnterCalsavoCodeFragmentInjector)
 * sets viewModelFactory.
 */
class EnterCalsavoCodeFragment : BaseFragment(R.layout.fragment_calsavo_code) {
    lateinit var viewModelFactory: ActivateBaseViewModel.ActivateBaseViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this@EnterCalsavoCodeFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactory.create(handle) as T
        })[ActivateBaseViewModel::class.java]
        val code: EditText = view.requireViewById(R.id.calsavo_code)
        val activate: Button = view.requireViewById(R.id.calsavo_activate)
        val send: Button = view.requireViewById(R.id.calsavo_send_code)
        val status: TextView = view.requireViewById(R.id.calsavo_code_status)
        val feedback: TextView = view.requireViewById(R.id.calsavo_feedback)
        // Completeness is the length check alone: "123" sends false, "1234" sends true, and a null
        // text gives false.
        code.doAfterTextChanged { viewModel.updateCode(it.toString(), it?.length == CODE_LENGTH) }
        activate.setOnClickListener {
            // The previous error is cleared before each request, so a message from an earlier
            // attempt does not stay next to the new one.
            status.text = null
            viewModel.activate()
        }
        send.setOnClickListener {
            status.text = null
            viewModel.fetchStatus()
        }
        viewModel.canSubmit.observe(viewLifecycleOwner) { activate.isEnabled = it }
        viewModel.events.observe(viewLifecycleOwner) { state ->
            send.isEnabled = state == CodeTimerState.Finished
            if (state is CodeTimerState.Ticking) send.text = getString(R.string.calsavo_send_again_in, state.timeout.seconds)
            else send.setText(R.string.calsavo_send_code)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { status.text = ErrorHelper.getErrorMessage(requireContext(), it) }
        // Each new URL shows the link and replaces its listener, so a tap opens the latest URL
        // with ACTION_VIEW.
        viewModel.feedbackUrl.observe(viewLifecycleOwner) { url ->
            feedback.visibility = View.VISIBLE
            feedback.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        viewModel.submitEvents.observe(viewLifecycleOwner) { (requireActivity() as ActivateCalsavoActivity).showDriverInfo() }
    }

    private companion object {
        /** The digits of a code that the server texts. */
        const val CODE_LENGTH = 4
    }
}
