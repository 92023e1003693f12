/*
 * Shows the driver's commission screen. A view model from the injected provider publishes a state
 * flow that render redraws in full on each emission. It also publishes a navigation stream that
 * navigate turns into the next screen or a link, and errors that are shown as toasts. Every click
 * becomes an event sent back to it. The provider setter must run before the first onViewCreated,
 * and the host must be a CommissionsActivity.
 */
package com.quararo.commission.info;

import javax.inject.Provider;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import app.tariff.AutoTariffBlock;
import app.tariff.Commission;
import app.tariff.CommissionsBlock;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.ui.base.BaseFragment;

import com.priravik.driver.R;
import com.priravik.driver.feature.main.ExtrasFactory;
import com.quararo.commission.calculator.CommissionCalculatorFragment;

import com.quararo.commission.info.CommissionInfoViewModel.CommissionInfoEvent;
import com.quararo.commission.info.CommissionInfoViewModel.CommissionInfoNavigation;

/**
 * The driver's commission: the chosen car and tariff (each with a change button when there is a
 * choice), the commission's lines (the first one, or all when expanded), a warning and advice on
 * earning more, and the way to the calculator.
 */
public final class CommissionListFragment extends BaseFragment {
    private Provider viewModelProvider;
    /**
     * Kept in a field because the click listeners created in render send events to it.
     */
    private CommissionInfoViewModel viewModel;

    public CommissionListFragment() {
        super(R.layout.commission_list_fragment);
    }

    public final void E2(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is asked only when no view model is stored for this fragment, so coming
        // back from a pushed screen reuses the same one.
        viewModel = new ViewModelProvider(this, new ExtrasFactory(extras -> (CommissionInfoViewModel) viewModelProvider.get()))
                .get(CommissionInfoViewModel.class);
        view.findViewById(R.id.commission_change_car).setOnClickListener(v -> viewModel.onEvent(CommissionInfoEvent.OnChangeAutoClicked.INSTANCE));
        view.findViewById(R.id.commission_change_tariff).setOnClickListener(v -> viewModel.onEvent(CommissionInfoEvent.OnChangeTariffClicked.INSTANCE));
        view.findViewById(R.id.commission_expand).setOnClickListener(v -> viewModel.onEvent(CommissionInfoEvent.OnExpandClicked.INSTANCE));
        view.findViewById(R.id.commission_calculate).setOnClickListener(v -> viewModel.onEvent(CommissionInfoEvent.OnCalculateClicked.INSTANCE));
        // The state is a flow, converted here to LiveData so it stops with the view's lifecycle
        // like the other streams.
        FlowLiveDataConversions.asLiveData(viewModel.getState()).observe(getViewLifecycleOwner(), state -> render(view, state));
        viewModel.getNavigationFlow().observe(getViewLifecycleOwner(), this::navigate);
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(),
                error -> ToastHelper.show(this, ErrorHelper.errorText(requireContext(), error)));
    }

    private void render(View view, CommissionInfoViewModel.State state) {
        view.findViewById(R.id.commission_progress).setVisibility(state.getVisibleProgress() ? View.VISIBLE : View.GONE);
        // Progress and content are toggled independently, each from its own state flag.
        view.findViewById(R.id.commission_content).setVisibility(state.getVisibleContent() ? View.VISIBLE : View.GONE);

        Commission.Warning warning = state.getWarning();
        TextView warningView = view.findViewById(R.id.commission_warning);
        warningView.setVisibility(warning != null ? View.VISIBLE : View.GONE);
        // Text and listener are set only when there is a warning; without one the view is hidden
        // and keeps its last text.
        if (warning != null) {
            warningView.setText(warning.getTitle());
            warningView.setOnClickListener(v -> viewModel.onEvent(new CommissionInfoEvent.OnWarningClicked(warning)));
        }

        AutoTariffBlock block = state.getAutoTariffBlock();
        TextView car = view.findViewById(R.id.commission_car);
        TextView tariff = view.findViewById(R.id.commission_tariff);
        // The car line also needs canShowInfo, while the tariff line needs only a block. Each
        // change button and the calculator button follow their own flag, and all of them are
        // hidden without a block.
        car.setVisibility(block != null && block.getCanShowInfo() ? View.VISIBLE : View.GONE);
        tariff.setVisibility(block != null ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.commission_change_car).setVisibility(block != null && block.getCanUpdateAuto() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.commission_change_tariff).setVisibility(block != null && block.getCanUpdateTariff() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.commission_calculate).setVisibility(block != null && block.getCanCalculate() ? View.VISIBLE : View.GONE);
        // Labels are filled only when there is a block: the car as title, space and subtitle, and
        // the tariff as its title.
        if (block != null) {
            car.setText(block.getAuto().getTitle() + " " + block.getAuto().getSubtitle());
            tariff.setText(block.getTariff().getTitle());
        }

        CommissionsBlock commissions = state.getCommissionsBlock();
        LinearLayout items = view.findViewById(R.id.commission_items);
        items.removeAllViews();
        TextView expand = view.findViewById(R.id.commission_expand);
        // The toggle shows only when the block allows expanding, and reads "less" while expanded
        // and "more" while collapsed.
        expand.setVisibility(commissions != null && commissions.getCanExpand() ? View.VISIBLE : View.GONE);
        if (commissions != null) {
            expand.setText(commissions.getIsExpanded() ? R.string.commission_less : R.string.commission_more);
            for (Object item : commissions.getItems()) {
                Commission commission = (Commission) item;
                // Each commission opens with its name in bold, pushed down by 16 pixels, then one
                // "title: value" row per line, bold where the line is accented.
                addRow(items, commission.getName(), true).setPadding(0, 16, 0, 0);
                for (Object line : commission.getItems()) {
                    Commission.Item row = (Commission.Item) line;
                    addRow(items, row.getTitle() + ": " + row.getValue(), row.getAccent());
                }
            }
        }

        LinearLayout recommendations = view.findViewById(R.id.commission_recommendations);
        recommendations.removeAllViews();
        // Every recommendation becomes a plain row whose click sends its link to the view model.
        for (Commission.Recommendation recommendation : state.getRecommendations()) {
            addRow(recommendations, recommendation.getTitle(), false).setOnClickListener(
                    v -> viewModel.onEvent(new CommissionInfoEvent.OnRecommendationClicked(recommendation.getLink())));
        }
    }

    /**
     * Returns the row so callers can add padding or a listener after it is attached.
     */
    private static TextView addRow(LinearLayout parent, String text, boolean accent) {
        TextView row = new TextView(parent.getContext());
        row.setText(text);
        row.setTypeface(null, accent ? Typeface.BOLD : Typeface.NORMAL);
        parent.addView(row);
        return row;
    }

    private void navigate(CommissionInfoNavigation navigation) {
        // The cast throws unless the host is a CommissionsActivity.
        CommissionsActivity activity = (CommissionsActivity) requireActivity();
        if (navigation instanceof CommissionInfoNavigation.SelectAuto) {
            // Each pick screen is created new and replaces this one on the back stack, so back
            // returns here.
            activity.open(new ChangeDriverAutoFragment());
        } else if (navigation instanceof CommissionInfoNavigation.SelectTariff) {
            activity.open(new ChangeTariffFragment());
        } else if (navigation instanceof CommissionInfoNavigation.OpenLink) {
            activity.openLink(((CommissionInfoNavigation.OpenLink) navigation).getLink());
        } else if (navigation instanceof CommissionInfoNavigation.OpenCalculator) {
            CommissionInfoNavigation.OpenCalculator calculator = (CommissionInfoNavigation.OpenCalculator) navigation;
            Bundle args = new Bundle();
            // The calculator later reads its auto id back through
            // CommissionCalculatorFragmentArgs.fromBundle, so these keys carry the car and tariff
            // ids and titles to it.
            args.putInt("autoId", calculator.getAuto().getId());
            args.putInt("tariffId", calculator.getTariff().getId());
            args.putString("autoName", calculator.getAuto().getTitle());
            args.putString("tariffName", calculator.getTariff().getTitle());
            CommissionCalculatorFragment screen = new CommissionCalculatorFragment();
            screen.setArguments(args);
            activity.open(screen);
        }
    }
}
