/*
 * Lets the driver pick one tariff from a radio list. The view model's state supplies the tariffs
 * and the current pick, and each tap reports the tapped tariff. Save asks the view model to store
 * it, and its close signal pops this screen off the back stack.
 */
package com.quararo.commission.info;

import javax.inject.Provider;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.commission.presentation.SelectTariffViewModel;
import app.tariff.Commission;
import app.ui.base.BaseFragment;

import com.priravik.driver.R;
import com.priravik.driver.feature.main.ExtrasFactory;

/** The choice of the tariff of the driver's car; save makes it the tariff the commission is for. */
public final class ChangeTariffFragment extends BaseFragment {
    private Provider viewModelProvider;

    public ChangeTariffFragment() {
        super(R.layout.commission_select_fragment);
    }

    /**
     * Must be called before the first onViewCreated; the provider is read only when no view model
     * is stored for this fragment yet.
     */
    public final void G2(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SelectTariffViewModel viewModel = new ViewModelProvider(this, new ExtrasFactory(extras -> (SelectTariffViewModel) viewModelProvider.get()))
                .get(SelectTariffViewModel.class);
        ((TextView) view.findViewById(R.id.commission_select_title)).setText(R.string.commission_select_tariff);
        RadioGroup options = view.findViewById(R.id.commission_select_options);
        // Tariffs are labelled by their title alone.
        viewModel.getState().observe(getViewLifecycleOwner(), state ->
                Options.show(options, state.getTariffs(), state.getSelected(), Commission.Tariff::getTitle, viewModel::onTariffClicked));
        view.findViewById(R.id.commission_save).setOnClickListener(v -> viewModel.onSaveClicked());
        // Popping returns to the screen that CommissionsActivity.open replaced.
        viewModel.getClose().observe(getViewLifecycleOwner(), unit -> getParentFragmentManager().popBackStack());
    }
}
