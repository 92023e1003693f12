/*
 * Connects the taxpayer-number entry page to EnterInnViewModel. Text edits and the four buttons
 * become events. The state flow rewrites the field, enables the continue button and shows or hides
 * the error, the cancelled note, the lookup link and the association link. One-off effects show a
 * message, open a link or move on through the hosting TalbeNexActivity. The view model is made
 * with a SavedStateHandle that starts from the fragment's arguments, and writing the state back
 * into the field is guarded against echoing the user's own edit.
 */
package com.priravik.screen.self_employment.enter_inn;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.priravik.driver.R;
import com.priravik.screen.self_employment.TalbeNexActivity;
import com.priravik.screen.self_employment.TalbeNexViewModel;

import app.ui.base.BaseFragment;

/**
 * The taxpayer-number entry: the driver types the 12-digit number and sends the request to the tax
 * service (EnterInnViewModel); the arguments say whether the number was refused or the driver left.
 */
public final class TalbeNexEnterInnFragment extends BaseFragment {
    /**
     * Must be set before onViewCreated, where it builds the view model from a SavedStateHandle.
     */
    private EnterInnViewModel.Factory viewModelFactory;

    public final void setViewModelFactory(EnterInnViewModel.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talbenex_enter_inn, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The anonymous factory adapts EnterInnViewModel.Factory to a saved-state factory: the
        // fragment's arguments become the handle's defaults, and the provider keeps one view model
        // per fragment, creating it only once.
        EnterInnViewModel viewModel = new ViewModelProvider(this, new AbstractSavedStateViewModelFactory(this, getArguments()) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // The unchecked cast holds because this provider is only asked for
                // EnterInnViewModel.
                return (T) viewModelFactory.create(handle);
            }
        }).get(EnterInnViewModel.class);
        EditText inn = view.findViewById(R.id.talbenex_inn);
        inn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one made by the setText call in the state observer, is
                // sent as the whole current text.
                viewModel.onEvent(new EnterInnViewModel.Event.InnChanged(s.toString()));
            }
        });
        view.findViewById(R.id.talbenex_continue).setOnClickListener(v -> viewModel.onEvent(EnterInnViewModel.Event.ContinueClicked.INSTANCE));
        view.findViewById(R.id.talbenex_find_inn).setOnClickListener(v -> viewModel.onEvent(EnterInnViewModel.Event.FsnClicked.INSTANCE));
        view.findViewById(R.id.talbenex_association).setOnClickListener(v -> viewModel.onEvent(EnterInnViewModel.Event.AssociationTalbeNexClicked.INSTANCE));
        view.findViewById(R.id.talbenex_details).setOnClickListener(v -> viewModel.onEvent(EnterInnViewModel.Event.DetailsClicked.INSTANCE));
        FlowLiveDataConversions.asLiveData(viewModel.getState()).observe(getViewLifecycleOwner(), state -> {
            // Only a differing value is written back: setText fires afterTextChanged, sends
            // InnChanged again and moves the cursor, so echoing the user's own typing would reset
            // the cursor on each key.
            if (!inn.getText().toString().equals(state.getInn())) {
                inn.setText(state.getInn());
            }
            view.findViewById(R.id.talbenex_continue).setEnabled(state.isEnabledContinueButton());
            // Each flag maps to VISIBLE or GONE through show, so a hidden error or link takes no
            // space.
            show(view, R.id.talbenex_inn_error, state.getInnInputError());
            show(view, R.id.talbenex_cancelled, state.getHasDisconnectedFromFns());
            show(view, R.id.talbenex_find_inn, state.isVisibleFindOutInn());
            show(view, R.id.talbenex_association, state.isVisibleTalbeNexAssociation());
        });
        // The host must be TalbeNexActivity; the cast throws ClassCastException otherwise.
        TalbeNexActivity activity = (TalbeNexActivity) requireActivity();
        viewModel.getEffects().observe(getViewLifecycleOwner(), effect -> {
            if (effect instanceof EnterInnViewModel.Effect.ShowSnack) {
                // The message is shown as a long Toast.
                Toast.makeText(requireContext(), ((EnterInnViewModel.Effect.ShowSnack) effect).getMessage(), Toast.LENGTH_LONG).show();
            } else if (effect instanceof EnterInnViewModel.Effect.OpenLink) {
                activity.openLink(((EnterInnViewModel.Effect.OpenLink) effect).getUrl());
            } else if (effect instanceof EnterInnViewModel.Effect.OpenWaitScreen) {
                // The wait screen is reached through the activity's NavigationEvent, so the
                // activity chooses how it is shown.
                activity.open(TalbeNexViewModel.NavigationEvent.OpenWaitScreen.INSTANCE);
            } else if (effect instanceof EnterInnViewModel.Effect.OpenDetailsScreen) {
                activity.openDetails();
            }
        });
    }

    /**
     * Looks the view up under root on every state change instead of keeping a reference to it.
     */
    private static void show(View root, int id, boolean visible) {
        root.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
