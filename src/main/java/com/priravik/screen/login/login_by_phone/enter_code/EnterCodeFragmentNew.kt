/*
 * Shows the code step of the phone login and hands the driver's actions to EnterCodeViewModel. The
 * phone, the line about where the code went and the earliest resend time come from the fragment's
 * arguments. The typed code or a resend request goes to the view model, and its events drive the
 * screen. A SignedIn event starts StartActivity and closes this activity. CodeResent locks the
 * resend button until the new time, and Failed shows the text from loginErrorText.
 */
package com.priravik.screen.login.login_by_phone.enter_code

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.BaseFragment
import com.priravik.driver.R
import com.priravik.screen.login.loginErrorText
import com.quararo.login.StartActivity
import javax.inject.Provider

/**
 * The code step of the phone login (FragmentRoutes lists it; EnterPhoneActions.toEnterCode brings
 * the phone, the line about where the code went and when another may be asked for). Once signed
 * in, the launcher starts again: its splash finds the session and opens the main screen.
 */
class EnterCodeFragmentNew : BaseFragment(R.layout.fragment_enter_code) {

    /** Set by the route's injector (app.login.EnterCodeFragmentNewInjector) before the view exists. */
    lateinit var viewModelProvider: Provider<EnterCodeViewModel>

    /**
     * The view model comes from the injected provider, whatever class is asked for. viewModels
     * keeps the first instance for the fragment, so the provider is read only when that instance
     * is first made, after the injector has set it.
     */
    private val viewModel: EnterCodeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelProvider.get() as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing phone argument becomes an empty string, so onLogin and onResend always get a
        // non-null phone.
        val phone = args.getString("phone").orEmpty()
        view.requireViewById<TextView>(R.id.tv_code_sent).text = args.getString("code_sent_description")
        val code = view.requireViewById<EditText>(R.id.et_code)
        val error = view.requireViewById<TextView>(R.id.tv_error)
        view.requireViewById<View>(R.id.btn_login).setOnClickListener {
            // Hides the last error before a new try, so an old message does not stay up while the
            // request runs.
            error.isVisible = false
            viewModel.onLogin(phone, code.text.toString())
        }
        val resend = view.requireViewById<View>(R.id.btn_resend)
        // Locks the resend button for the time left until nextResendTimeMs. For a time 30000 ms
        // ahead of now, the delay is 30000 ms. For a time already past, the difference is
        // negative, and coerceAtLeast(0) turns it into 0, so the button is re-enabled at once
        // through the view's message queue.
        fun waitForResend(nextResendTimeMs: Long) {
            resend.isEnabled = false
            resend.postDelayed({ resend.isEnabled = true }, (nextResendTimeMs - System.currentTimeMillis()).coerceAtLeast(0))
        }
        // The first wait uses the time from the arguments. Each CodeResent event below starts a
        // new wait with the time the server gave.
        waitForResend(args.getLong("next_resent_code_time_ms"))
        resend.setOnClickListener {
            error.isVisible = false
            viewModel.onResend(phone)
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so events stop
        // reaching the views once they are destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EnterCodeViewModel.Event.SignedIn -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                    requireActivity().finish()
                }
                is EnterCodeViewModel.Event.CodeResent -> waitForResend(event.nextResendTimeMs)
                is EnterCodeViewModel.Event.Failed -> {
                    error.text = loginErrorText(requireContext(), event.error)
                    error.isVisible = true
                }
            }
        }
    }
}
