/*
 * Runs the splash screen: it gets its presenter from an injected provider, pads the form below the
 * system bars and shows a log button only in non-release builds. It then observes two presenter
 * streams for the view's lifetime. The state stream shows or hides the splash image. The event
 * stream picks a dialog, recreates the activity, navigates within the graph or switches to the
 * main activity. Dismissing the error dialog reports back to the presenter.
 */
package com.quararo.login.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import api.ApiException
import app.ui.base.BaseFragment
import com.priravik.driver.ui.activities.MainActivity
import com.priravik.screen.login_impl.databinding.LayoutSplashFragmentBinding
import config.ConfigurationApk
import coreui.R as CoreR
import javax.inject.Provider as InstanceProvider
import dialogs.AlertDialogs
import insets.doOnApplyWindowInsets
import logging.Logger
import loginui.R
import navigation.Navigator
import network.NetworkException
import ui.showFragmentMessage
import ui.showMessage
import viewbinding.viewBinding
import java.io.IOException

class SplashFragment : BaseFragment(R.layout.layout_splash_fragment) {

    /**
     * Must be set before onViewCreated first reads viewModel, because the factory calls get() on
     * it at that point and an unset lateinit throws.
     */
    lateinit var viewModelProvider: InstanceProvider<SplashPresenter>

    /**
     * Read in onViewCreated, so it must be set by then as well.
     */
    lateinit var configurationApk: ConfigurationApk

    private val binding: LayoutSplashFragmentBinding by viewBinding { LayoutSplashFragmentBinding.bind(requireView()) }

    // The view model instance always comes from the injected provider.
    private val viewModel: SplashPresenter by viewModels {
        // The factory ignores modelClass and casts whatever the provider returns, so the cast
        // holds only because viewModel asks for SplashPresenter.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelProvider.get() as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.doOnApplyWindowInsets { _, windowInsets, _, _ ->
            val systemBarsSafeAreaInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding takes the system-bar inset and the other sides keep their
            // current values, so repeated inset passes do not add up.
            binding.vFormContainer.setPadding(
                binding.vFormContainer.paddingLeft,
                systemBarsSafeAreaInsets.top,
                binding.vFormContainer.paddingRight,
                binding.vFormContainer.paddingBottom
            )
        }

        binding.ivLog.isVisible = !configurationApk.isRelease()
        binding.ivLog.setOnClickListener {
            // runCatching discards the failure when no activity handles this action, such as an
            // ActivityNotFoundException.
            runCatching { startActivity(Intent("com.priravik.extended_log")) }
        }


        // Tying both observers to viewLifecycleOwner stops delivery once the view is destroyed, so
        // the binding is only touched while a view exists.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.ivSplash.isVisible = it.isVisible
        }

        viewModel.messages.observe(viewLifecycleOwner) { msg ->
            Logger.tag("TAG").log("SplashFragment: msg.observe = $msg")
            when (msg) {
                is SplashPresenter.Event.ShowFinishDialog -> showFinishDialog()
                is SplashPresenter.Event.ShowError -> showError(msg.error)
                is SplashPresenter.Event.Recreate -> requireActivity().recreate()
                is SplashPresenter.Event.OpenMainScreen -> openMainScreen()
                is SplashPresenter.Event.NavigateDefault -> navigateDefault()
                is SplashPresenter.Event.NavigateWithFlag -> navigateWithFlag(msg.flag)
            }

        }
    }

    private fun navigateWithFlag(flag: Boolean) {
        // The second navigation argument is always true; only the first comes from the event.
        Navigator.navigate(this, SplashDirections.navigateWithFlag(flag, true))
    }

    private fun navigateDefault() {
        Navigator.navigate(this, SplashDirections.navigateDefault())
    }

    private fun openMainScreen() {
        // The current activity's intent is passed along, and finish() then removes the splash
        // activity so Back does not return to it.
        requireContext().startActivity(MainActivity.buildLaunchIntent(requireContext(), requireActivity().intent))
        requireActivity().finish()
    }

    private fun showFinishDialog() {
        AlertDialogs.Builder(requireContext())
            .message(CoreR.string.version_not_arm)
            .positiveButton(CoreR.string.close)
            .onPositiveClick {
                requireActivity().finish()
            }
            .show()
    }

    private fun showError(e: Throwable) {
        // The first matching type wins, and any throwable outside the three listed types gets the
        // generic message.
        val resId = when {
            e is ApiException -> CoreR.string.another_device
            e is NetworkException -> CoreR.string.connection_error
            e is IOException -> CoreR.string.io_error
            else -> CoreR.string.couldnt_imagine
        }
        AlertDialogs.Builder(requireContext())
            .title(CoreR.string.attention)
            .message(resId)
            .positiveButton(CoreR.string.internet_problem)
            .onPositiveClick { viewModel.onErrorDismissed() }
            .show()

        // Only a non-blank ApiException detail text shows a second message, on top of the dialog.
        // Its callback shows a fragment message with the exit string.
        if (e is ApiException && e.details.isNotBlank()) {
            showMessage(requireContext(), e.details) {
                showFragmentMessage(
                    this,
                    getString(CoreR.string.exit)
                )
            }
        }
    }
}
