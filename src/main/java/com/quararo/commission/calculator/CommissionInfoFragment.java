/*
 * Shows what the ways picked in the calculator bring. A view model loads them once and publishes a
 * state, which the observer redraws as a header, one row per entry and an optional feedback
 * button. One-off effects are turned by handle into links, the feedback flow or an error toast.
 * The factory must be set before the first onViewCreated, and the navigator before a feedback
 * effect arrives.
 */
package com.quararo.commission.calculator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import app.commission.CommissionInfo;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.ui.base.BaseFragment;

import com.priravik.driver.R;
import com.priravik.driver.feature.main.ExtrasFactory;
import com.quararo.commission.info.CommissionsActivity;

import commission.CommissionInfoItem;

import domain.Feedback;

import routing.FeedbackNavigation;

import com.quararo.commission.calculator.CommissionInfoViewModel.Effect;
import com.quararo.commission.calculator.CommissionInfoViewModel.Event;

/**
 * What the ways chosen in the calculator bring (CommissionInfoFragmentArgs), part by part; a part
 * with an action opens it, and the feedback button, when there is one, asks for them.
 */
public final class CommissionInfoFragment extends BaseFragment {
    private FeedbackNavigation navigator;
    private CommissionInfoViewModel.Factory viewModelFactory;

    public CommissionInfoFragment() {
        super(R.layout.commission_info_fragment);
    }

    public final void setNavigator(FeedbackNavigation navigator) {
        this.navigator = navigator;
    }

    public final void setViewModelFactory(CommissionInfoViewModel.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommissionInfoViewModel viewModel = new ViewModelProvider(this, new ExtrasFactory(
                extras -> viewModelFactory.create(SavedStateHandleSupport.createSavedStateHandle(extras))))
                .get(CommissionInfoViewModel.class);
        // Redraws every row on each state, emptying the list first; until the load succeeds, the
        // state shows progress and has no rows.
        viewModel.getState().observe(getViewLifecycleOwner(), state -> {
            view.findViewById(R.id.reduce_info_progress).setVisibility(state.getVisibleProgress() ? View.VISIBLE : View.GONE);
            LinearLayout items = view.findViewById(R.id.reduce_info_items);
            items.removeAllViews();
            for (Object item : state.getItems()) {
                TextView row = new TextView(requireContext());
                // Entry rows read "title: amount", with the subtitle on a second line when
                // present. Any other item, here the leading header the view model adds, shows the
                // fixed title.
                if (item instanceof CommissionInfoItem) {
                    CommissionInfo info = ((CommissionInfoItem) item).getInfo();
                    row.setText(info.getTitle() + ": " + info.getAmount() + (info.getSubtitle() != null ? "\n" + info.getSubtitle() : ""));
                    // Every entry row is clickable, but the view model ignores entries that carry
                    // no action.
                    row.setOnClickListener(v -> viewModel.onEvent(new Event.InfoItemClicked((CommissionInfoItem) item)));
                } else {
                    row.setText(R.string.reduce_info_title);
                }
                items.addView(row);
            }
            Feedback feedback = state.getFeedback();
            View feedbackButton = view.findViewById(R.id.reduce_info_feedback);
            // The button shows only when the loaded info has feedback, and the listener hands over
            // the feedback held by this state.
            feedbackButton.setVisibility(feedback != null ? View.VISIBLE : View.GONE);
            feedbackButton.setOnClickListener(v -> viewModel.onEvent(new Event.FeedbackClicked(feedback)));
        });
        viewModel.getEffects().observe(getViewLifecycleOwner(), this::handle);
    }

    private void handle(Effect effect) {
        // Same host rule as the calculator: anything but a CommissionsActivity makes this cast
        // throw.
        CommissionsActivity activity = (CommissionsActivity) requireActivity();
        if (effect instanceof Effect.OpenLink) {
            activity.openLink(((Effect.OpenLink) effect).getLink());
        } else if (effect instanceof Effect.StartDeeplink) {
            activity.openLink(((Effect.StartDeeplink) effect).getDeeplink());
        } else if (effect instanceof Effect.OpenCreateFeedback) {
            Effect.OpenCreateFeedback create = (Effect.OpenCreateFeedback) effect;
            // The entry titles are joined with newlines, so ["A", "B"] becomes "A\nB"; the view
            // model sends this effect only when there is at least one title.
            navigator.openFeedbackFlow(activity, false, 0, 0, create.getFeedback().getName(), TextUtils.join("\n", create.getInfoTitleList()));
        } else if (effect instanceof Effect.ShowError) {
            ToastHelper.show(this, ErrorHelper.errorText(activity, ((Effect.ShowError) effect).getThrowable()));
        }
    }
}
