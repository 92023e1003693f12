/*
 * Shows the page that asks the driver to accept the request in the tax service's app. It has
 * buttons to open that app and to change the taxpayer number. Clicks go to AcceptRequestViewModel
 * as events. The view model's state fills the text with the number, and this fragment carries out
 * its effects. These open the store link or a confirm dialog, or call back into TalbeNexActivity.
 * The factory must be set before onViewCreated, and the host must be TalbeNexActivity, because the
 * fragment casts to it.
 */
package com.priravik.screen.self_employment.accept_request;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.priravik.driver.R;
import com.priravik.screen.self_employment.TalbeNexActivity;
import com.priravik.screen.self_employment.TalbeNexViewModel;

import app.ui.base.BaseFragment;

/**
 * The page that asks the driver to accept the request in the tax service's app, which it opens in
 * the store (AcceptRequestViewModel).
 */
public final class TalbeNexAcceptRequestFragment extends BaseFragment {
    /** The tax service's app for the self-employed. */
    private static final String FNS_APP = "com.gnivts.selfemployed";

    /**
     * Used by ViewModelProvider in onViewCreated, so it must be set before the view is created.
     */
    private ViewModelProvider.Factory viewModelFactory;

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same text-and-two-buttons layout as the connected page, and only the texts and
        // handlers differ.
        return inflater.inflate(R.layout.fragment_talbenex_text_action, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so each new page instance that the activity puts in its
        // container gets its own view model.
        AcceptRequestViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(AcceptRequestViewModel.class);
        TextView text = view.findViewById(R.id.talbenex_text);
        Button open = view.findViewById(R.id.talbenex_action);
        open.setText(R.string.talbenex_open_fns_app);
        // Passes the app's package name. The OpenFnsApp effect that comes back carries the store
        // URL opened below.
        open.setOnClickListener(v -> viewModel.onEvent(new AcceptRequestViewModel.AcceptRequestEvent.OpenFnsAppClicked(FNS_APP)));
        Button changeInn = view.findViewById(R.id.talbenex_secondary);
        changeInn.setText(R.string.talbenex_change_inn);
        // The secondary button is made visible explicitly here, so this page always offers the
        // number change.
        changeInn.setVisibility(View.VISIBLE);
        changeInn.setOnClickListener(v -> viewModel.onEvent(AcceptRequestViewModel.AcceptRequestEvent.ChangeInnClicked.INSTANCE));
        TalbeNexActivity activity = (TalbeNexActivity) requireActivity();
        // The state flow is turned into LiveData tied to the view's lifecycle. The text is
        // refilled with the number each time the state changes.
        FlowLiveDataConversions.asLiveData(viewModel.getState()).observe(getViewLifecycleOwner(),
                state -> text.setText(getString(R.string.talbenex_accept_request, state.getInn())));
        viewModel.getEventsLiveData().observe(getViewLifecycleOwner(), effect -> {
            if (effect instanceof AcceptRequestViewModel.AcceptRequestEffect.OpenFnsApp) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AcceptRequestViewModel.AcceptRequestEffect.OpenFnsApp) effect).getMarketUrl())));
            } else if (effect instanceof AcceptRequestViewModel.AcceptRequestEffect.OpenEditInnDialog) {
                // Yes sends ConfirmChangeInnClicked to the view model. No only closes the dialog
                // and sends nothing.
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.talbenex_change_inn_confirm)
                        .setPositiveButton(R.string.misc_yes, (dialog, which) -> viewModel.onEvent(AcceptRequestViewModel.AcceptRequestEvent.ConfirmChangeInnClicked.INSTANCE))
                        .setNegativeButton(R.string.misc_no, null)
                        .show();
            } else if (effect instanceof AcceptRequestViewModel.AcceptRequestEffect.OpenEditInnScreen) {
                // Switches to number entry with both flags false: no cancelled request and no
                // invalid number.
                activity.open(new TalbeNexViewModel.NavigationEvent.OpenEnterInnScreen(false, false));
            } else if (effect instanceof AcceptRequestViewModel.AcceptRequestEffect.ShowDetails) {
                // openDetails adds the details page to the back stack, so back returns here.
                activity.openDetails();
            } else if (effect instanceof AcceptRequestViewModel.AcceptRequestEffect.ShowError) {
                activity.showError(((AcceptRequestViewModel.AcceptRequestEffect.ShowError) effect).getThrowable());
            }
        });
    }
}
