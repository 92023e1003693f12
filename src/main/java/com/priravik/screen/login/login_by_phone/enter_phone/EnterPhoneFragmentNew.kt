/*
 * Shows the phone step of the phone login. The get-code button passes the typed phone to
 * EnterPhoneViewModel, and the view model's events decide what comes next. CodeSent navigates to
 * the code step with the phone, a line built from the code_sent string and the earliest resend
 * time. Failed shows loginErrorText under the form. The other button navigates to the callsign
 * login with the flags true and false.
 */
package com.priravik.screen.login.login_by_phone.enter_phone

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
import javax.inject.Provider
import navigation.Navigator

/**
 * The phone login of the login graph (FragmentRoutes lists it): the driver types the phone, the
 * server texts a code to it, and the code screen follows (EnterPhoneActions); the callsign login is
 * the other way on.
 */
class EnterPhoneFragmentNew : BaseFragment(R.layout.fragment_enter_phone) {

    /** Set by the route's injector (app.login.EnterPhoneFragmentNewInjector) before the view exists. */
    lateinit var viewModelProvider: Provider<EnterPhoneViewModel>

    /**
     * The view model comes from the injected provider, whatever class is asked for. viewModels
     * builds it only once, on first use, which must come after the injector has set the provider.
     */
    private val viewModel: EnterPhoneViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelProvider.get() as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phone = view.requireViewById<EditText>(R.id.et_phone)
        val error = view.requireViewById<TextView>(R.id.tv_error)
        view.requireViewById<View>(R.id.btn_get_code).setOnClickListener {
            // Clears the previous error before asking for a new code, so a stale message is not
            // shown during the request.
            error.isVisible = false
            viewModel.onGetCode(phone.text.toString())
        }
        view.requireViewById<View>(R.id.btn_login_by_callsign).setOnClickListener {
            Navigator.navigate(this, EnterPhoneActions.Companion.toEnterCallsign(true, false))
        }
        // The code step gets the phone from the server's CodeInfo, not the field's raw text. That
        // text was trimmed by the view model before it was sent.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EnterPhoneViewModel.Event.CodeSent -> Navigator.navigate(
                    this,
                    EnterPhoneActions.Companion.toEnterCode(
                        event.info.phone, getString(R.string.code_sent, event.info.phone), event.nextResendTimeMs
                    )
                )
                is EnterPhoneViewModel.Event.Failed -> {
                    // The server's details are shown when an ApiException carries any; otherwise a
                    // connection or general message is shown.
                    error.text = loginErrorText(requireContext(), event.error)
                    error.isVisible = true
                }
            }
        }
    }
}
