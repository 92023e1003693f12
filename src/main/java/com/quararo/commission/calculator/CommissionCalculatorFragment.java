/*
 * Shows the commission calculator. A view model, built with a SavedStateHandle, publishes a state
 * that render turns into checkbox rows and the current and recalculated commission. It also
 * publishes one-off effects that handle turns into links, toasts, a dialog or the next screen.
 * Clicks go back to the view model as events, and nothing here changes the state itself. The
 * factory setter has to run before the first onViewCreated, and the host activity has to be a
 * CommissionsActivity.
 */
package com.quararo.commission.calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import app.commission.ReduceCommission;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.ui.base.BaseFragment;

import com.priravik.driver.R;
import com.priravik.driver.feature.main.ExtrasFactory;
import com.quararo.commission.info.CommissionsActivity;

import commission.KeyedItem;
import commission.ReduceItem;

import java.util.List;

import com.quararo.commission.calculator.CommissionCalculatorViewModel.ViewEffect;
import com.quararo.commission.calculator.CommissionCalculatorViewModel.ViewEvent;

/**
 * The commission calculator for a car and tariff (CommissionCalculatorFragmentArgs): the ways to
 * lower the commission, ticked where the driver has them; ticking others recalculates the
 * commission, and the action shows what the newly ticked ones bring (CommissionInfoFragment).
 */
public final class CommissionCalculatorFragment extends BaseFragment {
    /**
     * Read only inside the ViewModelProvider lambda, which runs only when no view model is stored
     * for this fragment yet, so a re-created view reuses the old instance without touching the
     * factory.
     */
    private CommissionCalculatorViewModel.ViewModelFactory viewModelFactory;
    private CommissionCalculatorViewModel viewModel;

    public CommissionCalculatorFragment() {
        super(R.layout.commission_calculator_fragment);
    }

    public final void setViewModelFactory(CommissionCalculatorViewModel.ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ExtrasFactory hands the creation extras to the lambda, and createSavedStateHandle turns
        // them into the handle, whose defaults include the fragment's arguments.
        viewModel = new ViewModelProvider(this, new ExtrasFactory(
                extras -> viewModelFactory.create(SavedStateHandleSupport.createSavedStateHandle(extras))))
                .get(CommissionCalculatorViewModel.class);
        view.findViewById(R.id.calculator_action).setOnClickListener(v -> viewModel.onEvent(ViewEvent.ActionClicked.INSTANCE));
        viewModel.getState().observe(getViewLifecycleOwner(), state -> render(view, state));
        viewModel.getEffects().observe(getViewLifecycleOwner(), this::handle);
    }

    /**
     * Every state redraws everything, and the containers are emptied first so rows never pile up
     * across emissions. A header followed by two ways gives one header text and then two
     * checkboxes, in that order.
     */
    private void render(View view, CommissionCalculatorViewModel.State state) {
        view.findViewById(R.id.calculator_progress).setVisibility(state.getVisibleProgress() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.calculator_recalculating).setVisibility(state.getVisibleCalculatedProgress() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.calculator_action).setEnabled(state.getActionIsEnabled());
        LinearLayout items = view.findViewById(R.id.calculator_items);
        items.removeAllViews();
        for (KeyedItem item : state.getItems()) {
            // Any item that is not a ReduceItem is drawn as the fixed header text, whatever it
            // holds.
            if (item instanceof ReduceItem) {
                addReduceItem(items, (ReduceItem) item);
            } else {
                TextView header = new TextView(requireContext());
                header.setText(R.string.calculator_header);
                items.addView(header);
            }
        }
        showCommission(view.findViewById(R.id.calculator_current), state.getCurrentCommission());
        showCommission(view.findViewById(R.id.calculator_recalculated), state.getRecalculatedCommission());
    }

    /** A way to lower the commission; one that comes with a ticked way only says so. */
    private void addReduceItem(LinearLayout items, ReduceItem item) {
        ReduceCommission reduce = item.getReduceCommission();
        CheckBox box = new CheckBox(requireContext());
        // The label is the title, a space and the amount, plus the note on its own line when there
        // is one: title "A", amount "1%" and no note give "A 1%".
        box.setText(reduce.getTitle() + " " + reduce.getAmount() + (reduce.getNote() != null ? "\n" + reduce.getNote() : ""));
        box.setChecked(item.isSelected());
        // While the way's parent is selected, the click reports BlockClicked instead of asking for
        // a check change.
        box.setOnClickListener(v -> viewModel.onEvent(item.isParentIsSelected()
                ? new ViewEvent.BlockClicked(item) : new ViewEvent.ReduceCommissionCheckedChanged(item)));
        items.addView(box);
        // The method row appears only when the way has a reduce method, and its click is a
        // separate event from ticking the box.
        if (reduce.getReduceMethod() != null) {
            TextView method = new TextView(requireContext());
            method.setText(reduce.getReduceMethod().getTitle());
            method.setOnClickListener(v -> viewModel.onEvent(new ViewEvent.ReduceCommissionClicked(item)));
            items.addView(method);
        }
    }

    /**
     * Each entry becomes one "title: amount" row; an empty list leaves the container empty.
     */
    private static void showCommission(LinearLayout rows, List<ReduceCommission> commission) {
        rows.removeAllViews();
        for (ReduceCommission row : commission) {
            TextView text = new TextView(rows.getContext());
            text.setText(row.getTitle() + ": " + row.getAmount());
            rows.addView(text);
        }
    }

    private void handle(ViewEffect effect) {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        CommissionsActivity activity = (CommissionsActivity) requireActivity();
        // Plain links and deeplinks take the same route, and CommissionsActivity.openLink chooses
        // a view intent or the web screen from the link itself.
        if (effect instanceof ViewEffect.OpenLink) {
            activity.openLink(((ViewEffect.OpenLink) effect).getLink());
        } else if (effect instanceof ViewEffect.StartDeeplink) {
            activity.openLink(((ViewEffect.StartDeeplink) effect).getDeeplink());
        } else if (effect instanceof ViewEffect.ShowError) {
            ToastHelper.show(this, ErrorHelper.errorText(activity, ((ViewEffect.ShowError) effect).getThrowable()));
        } else if (effect instanceof ViewEffect.ShowBlockDialog) {
            new AlertDialog.Builder(activity)
                    .setMessage(getString(R.string.calculator_block, ((ViewEffect.ShowBlockDialog) effect).getParentReduceCommission().getTitle()))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else if (effect instanceof ViewEffect.OpenCommissionInfo) {
            // The added keys go as an array together with the auto id from this fragment's own
            // arguments; the two trailing values stay null.
            String[] addedKeys = ((ViewEffect.OpenCommissionInfo) effect).getAddedKeys().toArray(new String[0]);
            CommissionInfoFragment screen = new CommissionInfoFragment();
            screen.setArguments(CommissionCalculatorFragmentDirections.Companion.actionCommissionCalculatorToCommissionInfo(
                    CommissionCalculatorFragmentArgs.fromBundle(requireArguments()).getAutoId(), addedKeys, null, null).getArguments());
            // open replaces this screen and puts it on the back stack, so back returns to the
            // calculator, whose view model keeps the ticked ways.
            activity.open(screen);
        }
    }
}
