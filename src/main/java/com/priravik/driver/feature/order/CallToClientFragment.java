/*
 * Shows a list built in code from the view model's clients, one button each, and passes a tap to
 * the view model's call. The view model comes from a saved-state factory over the fragment's
 * arguments. While the view lives, error events become toasts and dial events open the dialer with
 * a tel: number.
 */
package com.priravik.driver.feature.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.ui.base.BaseFragment;

import client.ClientPoint;

import com.priravik.driver.R;

/**
 * The driver calls a client of the current order (CurrentOrderViewModel): one button per client, and
 * the number that the server gives goes to the phone's dialer.
 */
public final class CallToClientFragment extends BaseFragment {
    /**
     * The saved-state factory calls this when the view model is first built, so it has to be set
     * before onViewCreated runs then.
     */
    private ItemDetails.Factory viewModelFactory;

    public final void setViewModelFactory(ItemDetails.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_call_to_client, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CurrentOrderViewModel viewModel = (CurrentOrderViewModel) new ViewModelProvider(this,
                new AbstractSavedStateViewModelFactory(this, getArguments()) {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
                        // The handle is filled with the fragment's arguments as defaults, so the
                        // view model can read them from it.
                        return (T) viewModelFactory.create(handle);
                    }
                }).get(ItemDetails.class);

        // Without a title the layout's own title text stays.
        if (viewModel.getTitle() != null) {
            ((TextView) view.findViewById(R.id.call_to_client_title)).setText(viewModel.getTitle());
        }
        LinearLayout list = view.findViewById(R.id.call_to_client_list);
        for (ClientPoint client : viewModel.getClients()) {
            Button button = new Button(requireContext());
            // A client with no name shows its phone alone; otherwise the name and phone appear
            // with two spaces between them.
            button.setText(client.getName() == null ? client.getPhone() : client.getName() + "  " + client.getPhone());
            button.setOnClickListener(v -> viewModel.call(client));
            list.addView(button);
        }
        // Both observers use the view's lifecycle, so they stop when the view is destroyed and
        // don't stack up when it is made again.
        viewModel.getErrors().observe(getViewLifecycleOwner(), error -> ToastHelper.show(this, ErrorHelper.getErrorMessage(requireContext(), error)));
        viewModel.getDial().observe(getViewLifecycleOwner(), number ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))));
    }
}
