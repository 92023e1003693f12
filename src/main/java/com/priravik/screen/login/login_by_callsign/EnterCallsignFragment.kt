package com.priravik.screen.login.login_by_callsign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.login.factory.LoginViewModelFactory
import app.ui.base.BaseFragment
import com.priravik.driver.R
import com.priravik.screen.login.loginErrorText
import com.quararo.login.StartActivity
import navigation.Navigator

/**
 * The callsign login of the login graph (FragmentRoutes lists it; the splash or the phone login
 * opens it): the callsign and password, then sign-in. Once signed in, the launcher starts again:
 * its splash finds the session and opens the main screen. While the phone login is on, it is the
 * other way on: back to it, or on to it when this screen came first.
 */
class EnterCallsignFragment : BaseFragment(R.layout.fragment_enter_callsign) {

    /** Set by the route's injector (app.login.EnterCallsignFragmentInjector) before the view exists. */
    lateinit var viewModelFactory: LoginViewModelFactory

    private val viewModel: LoginByCallsignViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelFactory.createViewModel(extras.createSavedStateHandle()) as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callsign = view.requireViewById<EditText>(R.id.et_callsign)
        val password = view.requireViewById<EditText>(R.id.et_password)
        val error = view.requireViewById<TextView>(R.id.tv_error)
        if (savedInstanceState == null) {
            callsign.setText(viewModel.savedCallsign())
            password.setText(viewModel.savedPassword())
        }
        view.requireViewById<View>(R.id.btn_login_by_phone).apply {
            isVisible = viewModel.loginByPhoneEnabled
            setOnClickListener {
                if (viewModel.isFirstScreen) {
                    Navigator.navigate(this@EnterCallsignFragment, ActionOnlyNavDirections(R.id.action_enter_callsign_to_enter_phone))
                } else {
                    NavHostFragment.findNavController(this@EnterCallsignFragment).popBackStack()
                }
            }
        }
        view.requireViewById<View>(R.id.btn_login).setOnClickListener {
            error.isVisible = false
            viewModel.onLogin(callsign.text.toString(), password.text.toString())
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LoginByCallsignViewModel.Event.SignedIn -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                    requireActivity().finish()
                }
                is LoginByCallsignViewModel.Event.Failed -> {
                    error.text = loginErrorText(requireContext(), event.error)
                    error.isVisible = true
                }
            }
        }
    }
}
