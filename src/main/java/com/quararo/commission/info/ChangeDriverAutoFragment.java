/*
 * Lets the driver pick one car from a radio list. The view model's state supplies the cars and the
 * current pick, and each tap reports the tapped car. Save asks the view model to store it, and its
 * close signal pops this screen off the back stack.
 */
package com.quararo.commission.info;

import javax.inject.Provider;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.commission.presentation.SelectDriverAutoViewModel;
import app.ui.base.BaseFragment;

import com.priravik.driver.R;
import com.priravik.driver.feature.main.ExtrasFactory;

/** The choice among the driver's cars; save makes it the car the commission is for. */
public final class ChangeDriverAutoFragment extends BaseFragment {
    private Provider viewModelProvider;

    public ChangeDriverAutoFragment() {
        super(R.layout.commission_select_fragment);
    }

    /**
     * Must be called before the first onViewCreated, because the provider is read when the view
     * model is created.
     */
    public final void G2(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SelectDriverAutoViewModel viewModel = new ViewModelProvider(this, new ExtrasFactory(extras -> (SelectDriverAutoViewModel) viewModelProvider.get()))
                .get(SelectDriverAutoViewModel.class);
        ((TextView) view.findViewById(R.id.commission_select_title)).setText(R.string.commission_select_car);
        RadioGroup options = view.findViewById(R.id.commission_select_options);
        // Each car is labelled with its title, a space and its subtitle.
        viewModel.getState().observe(getViewLifecycleOwner(), state ->
                Options.show(options, state.getAutos(), state.getSelected(), auto -> auto.getTitle() + " " + auto.getSubtitle(), viewModel::onDriverAutoClicked));
        view.findViewById(R.id.commission_save).setOnClickListener(v -> viewModel.onSaveClicked());
        // Popping returns to the screen that CommissionsActivity.open replaced.
        viewModel.getClose().observe(getViewLifecycleOwner(), unit -> getParentFragmentManager().popBackStack());
    }
}
