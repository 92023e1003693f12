/*
 * Builds the self-employment details page around TalbeNexDetailsViewModel. Clicks on the
 * onboarding, self-employment and association views become events, and the state flow decides
 * which of the two action views are shown. One-off effects open a yes/no dialog, a numbered list
 * of steps, a link or an error, and links and errors go through the hosting TalbeNexActivity. The
 * dialog's answer is not kept here but sent back as another event. An OpenOnboarding effect
 * carries the ordered steps, which STEPS maps by position to texts in a string array.
 */
package com.priravik.screen.self_employment.details;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.priravik.driver.R;
import com.priravik.screen.self_employment.TalbeNexActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.BaseFragment;

/**
 * The page about self-employment (TalbeNexDetailsViewModel): the steps of joining, shown after the
 * driver says whether they are already self-employed, and the tax service's pages when the server
 * gives their links.
 */
public final class TalbeNexDetailsFragment extends BaseFragment {
    /** The steps in the order of R.array.talbenex_steps. */
    private static final List<TalbeNexDetailsAction> STEPS = Arrays.asList(TalbeNexDetailsAction.SpecifyInn.INSTANCE,
            TalbeNexDetailsAction.DownloadApplication.INSTANCE, TalbeNexDetailsAction.Register.INSTANCE,
            TalbeNexDetailsAction.OpenBanner.INSTANCE, TalbeNexDetailsAction.AcceptRequest.INSTANCE,
            TalbeNexDetailsAction.EnjoyBenefits.INSTANCE);

    /**
     * Must be set before onViewCreated runs, because the view model provider is built with it
     * there.
     */
    private ViewModelProvider.Factory viewModelFactory;

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talbenex_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model is returned across view recreation and
        // the factory is only used when none exists yet.
        TalbeNexDetailsViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(TalbeNexDetailsViewModel.class);
        View smz = view.findViewById(R.id.talbenex_smz);
        View association = view.findViewById(R.id.talbenex_association);
        view.findViewById(R.id.talbenex_onboarding).setOnClickListener(v -> viewModel.onEvent(TalbeNexDetailsViewModel.Event.OpenIsSelfEmployedDialogClicked.INSTANCE));
        smz.setOnClickListener(v -> viewModel.onEvent(TalbeNexDetailsViewModel.Event.TalbeNexClicked.INSTANCE));
        association.setOnClickListener(v -> viewModel.onEvent(TalbeNexDetailsViewModel.Event.AssociationTalbeNexClicked.INSTANCE));
        // The state flow becomes LiveData tied to the view's lifecycle, so updates stop once the
        // view is destroyed; GONE removes a hidden action from the layout instead of leaving a
        // gap.
        FlowLiveDataConversions.asLiveData(viewModel.getState()).observe(getViewLifecycleOwner(), state -> {
            smz.setVisibility(state.isVisibleActionTalbeNex() ? View.VISIBLE : View.GONE);
            association.setVisibility(state.isVisibleActionTalbeNexAssociation() ? View.VISIBLE : View.GONE);
        });
        // The cast requires this fragment to be hosted by TalbeNexActivity; any other host throws
        // ClassCastException here, before effects are observed.
        TalbeNexActivity activity = (TalbeNexActivity) requireActivity();
        // An effect of any type not matched below falls through every branch and does nothing.
        viewModel.getEffects().observe(getViewLifecycleOwner(), effect -> {
            if (effect instanceof TalbeNexDetailsViewModel.Effect.OpenIsSelfEmployedDialog) {
                // The answer is only passed on, as OpenOnboardingClicked(true) or
                // OpenOnboardingClicked(false), and the view model decides what follows.
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.talbenex_is_self_employed)
                        .setPositiveButton(R.string.misc_yes, (dialog, which) -> viewModel.onEvent(new TalbeNexDetailsViewModel.Event.OpenOnboardingClicked(true)))
                        .setNegativeButton(R.string.misc_no, (dialog, which) -> viewModel.onEvent(new TalbeNexDetailsViewModel.Event.OpenOnboardingClicked(false)))
                        .show();
            } else if (effect instanceof TalbeNexDetailsViewModel.Effect.OpenOnboarding) {
                String[] texts = getResources().getStringArray(R.array.talbenex_steps);
                List<String> steps = new ArrayList<>();
                for (TalbeNexDetailsAction step : ((TalbeNexDetailsViewModel.Effect.OpenOnboarding) effect).getScreenOrder()) {
                    // Each step's text is found by its position in STEPS and numbered by its place
                    // in the screen order, so an order of Register then SpecifyInn gives "1. "
                    // plus texts[2] and "2. " plus texts[0].
                    steps.add((steps.size() + 1) + ". " + texts[STEPS.indexOf(step)]);
                }
                // Steps are joined one per line; the OK button with a null listener just closes
                // the dialog.
                new AlertDialog.Builder(requireContext()).setTitle(R.string.talbenex_how_to_join)
                        .setMessage(TextUtils.join("\n", steps)).setPositiveButton(android.R.string.ok, null).show();
            } else if (effect instanceof TalbeNexDetailsViewModel.Effect.OpenLink) {
                // Links and errors are handed to the activity, so this page uses the activity's
                // own handling for both.
                activity.openLink(((TalbeNexDetailsViewModel.Effect.OpenLink) effect).getUrl());
            } else if (effect instanceof TalbeNexDetailsViewModel.Effect.ShowError) {
                activity.showError(((TalbeNexDetailsViewModel.Effect.ShowError) effect).getThrowable());
            }
        });
    }
}
