/*
 * Shows the connected page: the driver's taxpayer number, a button to leave self-employment and a
 * secondary button whose visibility comes from the state. Clicks become TalbeNexConnectedViewModel
 * events. The state sets the text and that button, and the effects open a confirm dialog, a toast,
 * a link or an error through TalbeNexActivity. The factory must be set before onViewCreated, and
 * the host must be TalbeNexActivity.
 */
package com.priravik.screen.self_employment.connected;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.priravik.driver.R;
import com.priravik.screen.self_employment.TalbeNexActivity;

import app.ui.base.BaseFragment;

/**
 * The connected page: the driver's taxpayer number and leaving self-employment after a confirmation
 * (TalbeNexConnectedViewModel).
 */
public final class TalbeNexConnectedFragment extends BaseFragment {
    /**
     * Used by ViewModelProvider in onViewCreated, so it must be set before the view is created.
     */
    private ViewModelProvider.Factory viewModelFactory;

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talbenex_text_action, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so a new page instance starts with a new view model.
        TalbeNexConnectedViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(TalbeNexConnectedViewModel.class);
        TextView text = view.findViewById(R.id.talbenex_text);
        Button disconnect = view.findViewById(R.id.talbenex_action);
        disconnect.setText(R.string.talbenex_disconnect);
        // The first click only asks for confirmation. Leaving self-employment is requested by the
        // dialog's Yes below.
        disconnect.setOnClickListener(v -> viewModel.onEvent(TalbeNexConnectedViewModel.ViewEvent.DisconnectFromFnsClicked.INSTANCE));
        Button association = view.findViewById(R.id.talbenex_secondary);
        association.setText(R.string.talbenex_association);
        association.setOnClickListener(v -> viewModel.onEvent(TalbeNexConnectedViewModel.ViewEvent.AssociationTalbeNexClicked.INSTANCE));
        // Each state sets both the number text and the secondary button's visibility, so the
        // button follows isVisibleActionTalbeNexAssociation on every update.
        FlowLiveDataConversions.asLiveData(viewModel.getState()).observe(getViewLifecycleOwner(), state -> {
            text.setText(getString(R.string.talbenex_connected, state.getInn()));
            association.setVisibility(state.isVisibleActionTalbeNexAssociation() ? View.VISIBLE : View.GONE);
        });
        TalbeNexActivity activity = (TalbeNexActivity) requireActivity();
        // Effects come as LiveData tied to the view's lifecycle, so they are only handled while
        // this page's view exists.
        viewModel.getEffects().observe(getViewLifecycleOwner(), effect -> {
            if (effect instanceof TalbeNexConnectedViewModel.ViewEffect.OpenDisconnectAppDialog) {
                // Yes sends ConfirmDisconnectFromFns. No closes the dialog without any event.
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.talbenex_disconnect_confirm)
                        .setPositiveButton(R.string.misc_yes, (dialog, which) -> viewModel.onEvent(TalbeNexConnectedViewModel.ViewEvent.ConfirmDisconnectFromFns.INSTANCE))
                        .setNegativeButton(R.string.misc_no, null)
                        .show();
            } else if (effect instanceof TalbeNexConnectedViewModel.ViewEffect.ShowSnack) {
                // ShowSnack's message is shown as a long toast, not a snackbar.
                Toast.makeText(requireContext(), ((TalbeNexConnectedViewModel.ViewEffect.ShowSnack) effect).getMessage(), Toast.LENGTH_LONG).show();
            } else if (effect instanceof TalbeNexConnectedViewModel.ViewEffect.OpenLink) {
                // The effect's link is passed to the activity, which opens its URL with
                // ACTION_VIEW.
                activity.openLink(((TalbeNexConnectedViewModel.ViewEffect.OpenLink) effect).getUrl());
            } else if (effect instanceof TalbeNexConnectedViewModel.ViewEffect.ShowError) {
                activity.showError(((TalbeNexConnectedViewModel.ViewEffect.ShowError) effect).getThrowable());
            }
        });
    }
}
