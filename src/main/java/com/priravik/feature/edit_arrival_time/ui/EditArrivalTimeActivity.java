/*
 * Builds the arrival-time screen over a view model that the injector supplies through
 * setViewModelProvider, which has to be set before onCreate because the factory calls it. A number
 * picker bounded to 1–60 minutes starts at the view model's current minutes, and Save hands the
 * picked value to the view model. The in-progress, error and saved live data then drive the
 * button's state, an error toast and the closing of the screen.
 */
package com.priravik.feature.edit_arrival_time.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

import com.priravik.driver.R;

import javax.inject.Provider;

/**
 * The driver changes the minutes to reach the client of the current order (EditArrivalTimeViewModel);
 * the screen closes with the server's message once they are taken.
 */
public final class EditArrivalTimeActivity extends BaseActivity {
    /**
     * Read only inside the factory below, when ViewModelProvider has no model stored for this
     * activity yet; a model kept across a configuration change is reused and the provider is not
     * called again.
     */
    private Provider<EditArrivalTimeViewModel> viewModelProvider;

    public final void setViewModelProvider(Provider<EditArrivalTimeViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is bound when the activity is finishing or the layout could not be set.
        if (isFinishing() || !setContentLayoutWithWidget(R.layout.activity_edit_arrival_time, false)) {
            return;
        }
        EditArrivalTimeViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) viewModelProvider.get();
            }
        }).get(EditArrivalTimeViewModel.class);

        NumberPicker picker = findViewById(R.id.arrival_time_picker);
        picker.setMinValue(1);
        picker.setMaxValue(60);
        // Math.max lifts a value below the picker's minimum, e.g. 0 minutes, to 1.
        picker.setValue(Math.max(1, viewModel.getArrivalTime()));
        Button save = findViewById(R.id.save_arrival_time);
        save.setOnClickListener(v -> viewModel.save(picker.getValue()));

        // Save stays disabled while a request runs, and the view model also ignores a second save
        // while busy.
        viewModel.getInProgress().observe(this, busy -> save.setEnabled(!busy));
        viewModel.getErrors().observe(this, error -> ToastHelper.show(this, ErrorHelper.getErrorMessage(this, error)));
        // Every saved emission closes the screen; an empty message, from a reply without a body,
        // only skips the toast.
        viewModel.getSaved().observe(this, message -> {
            if (!message.isEmpty()) {
                ToastHelper.show(this, message);
            }
            finish();
        });
    }
}
