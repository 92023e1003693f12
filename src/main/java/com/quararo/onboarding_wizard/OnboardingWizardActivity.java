/*
 * Shows onboarding pages one at a time from a view model that reads the pages from the intent's
 * extras through a SavedStateHandle. onCreate creates the view model, binds the title,
 * description, counter, back and next views to its LiveData, and sends clicks to previous, onNext
 * and onCloseClick. The view model's finish and close events set the result and end the activity.
 * setViewModelFactory must be called before onCreate, because the provider's factory uses it when
 * the view model is first created.
 */
package com.quararo.onboarding_wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import com.priravik.driver.R;
import com.priravik.model.onboardings.OnboardingPreview;

import keys.PreferenceKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The onboarding wizard: shows the onboarding pages it is started with one at a time
 * (OnboardingWizardViewModel), with back, next and close. Accepting the last page finishes it with
 * RESULT_OK and the onboarding's type ("onboarding_type", a keys.PreferenceKey name), which
 * MainActivity reads; closing finishes it with RESULT_CANCELED.
 */
public final class OnboardingWizardActivity extends BaseActivity {
    /** The extra that holds the pages, read by the view model from its saved state. */
    public static final String EXTRA_PREVIEWS = "onboardings_preview";
    public static final String EXTRA_ONBOARDING_TYPE = "onboarding_type";

    /**
     * This factory is read only inside create, which runs when no view model is stored yet for
     * this activity, for example on first launch.
     */
    private OnboardingWizardViewModel.ViewModelFactory viewModelFactory;

    public final void setViewModelFactory(OnboardingWizardViewModel.ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base onCreate has already finished the activity, the screen is not built.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_onboarding_wizard);
        OnboardingWizardViewModel viewModel = new ViewModelProvider(this,
                new AbstractSavedStateViewModelFactory(this, getIntent().getExtras()) {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                            @NonNull SavedStateHandle handle) {
                        // ViewModelProvider keeps the instance across configuration changes, so
                        // this runs only when no view model is stored yet.
                        return (T) viewModelFactory.createViewModel(handle);
                    }
                }).get(OnboardingWizardViewModel.class);

        TextView title = findViewById(R.id.onboarding_title);
        TextView description = findViewById(R.id.onboarding_description);
        TextView counter = findViewById(R.id.onboarding_counter);
        Button back = findViewById(R.id.onboarding_back);
        Button next = findViewById(R.id.onboarding_next);
        viewModel.getPreview().observe(this, value -> {
            // The LiveData is untyped here, so each value is cast to OnboardingPreview.
            OnboardingPreview preview = (OnboardingPreview) value;
            title.setText(preview.getTitle());
            description.setText(preview.getDescription());
        });
        viewModel.getHasMany().observe(this, hasMany ->
                counter.setVisibility(Boolean.TRUE.equals(hasMany) ? View.VISIBLE : View.GONE));
        // The zero-based position is shown one-based. For example, position 0 of count 3 yields
        // the arguments 1 and 3. The count is read, not observed, so the text changes only when
        // the position does.
        viewModel.getPosition().observe(this, position -> counter.setText(getString(R.string.onboarding_counter,
                (Integer) position + 1, viewModel.getCount().getValue())));
        viewModel.getCanGoBack().observe(this, canGoBack ->
                back.setVisibility(Boolean.TRUE.equals(canGoBack) ? View.VISIBLE : View.INVISIBLE));
        viewModel.getIsAutoLast().observe(this, isAutoLast ->
                next.setText(Boolean.TRUE.equals(isAutoLast) ? R.string.onboarding_accept : R.string.onboarding_next));
        back.setOnClickListener(v -> viewModel.previous());
        next.setOnClickListener(v -> viewModel.onNext());
        findViewById(R.id.onboarding_close).setOnClickListener(v -> viewModel.onCloseClick());
        viewModel.getFinish().observe(this, key -> {
            // The result is set before finish so the caller receives it. The key's name() string
            // travels as the extra.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ONBOARDING_TYPE, ((PreferenceKey) key).name()));
            finish();
        });
        viewModel.getClose().observe(this, unit -> {
            // Closing sets the cancelled result and carries no extras.
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The list is copied into an ArrayList because the parcelable-list extra needs one; every
         * element must be Parcelable.
         */
        public final Intent createIntent(Context context, List onboardingPreview) {
            return new Intent(context, OnboardingWizardActivity.class)
                    .putParcelableArrayListExtra(EXTRA_PREVIEWS, new ArrayList<>(onboardingPreview));
        }

        public final void start(Context context, List onboardingPreview) {
            // Started this way there is no caller to receive the result; a caller that wants the
            // onboarding type must start createIntent for a result.
            context.startActivity(createIntent(context, onboardingPreview));
        }
    }
}
