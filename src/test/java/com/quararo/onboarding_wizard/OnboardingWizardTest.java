package com.quararo.onboarding_wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.config.OnboardingProvider;

import com.priravik.model.onboardings.OnboardingPreview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import keys.PreferenceKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parameters.SystemParameters;

import v3.ViewModelFactoryProvider;
import v3.ViewModelStoreProvider;

/**
 * The onboarding wizard over the pages of the "calsavoOnboarding" system parameter, its view model
 * built as the onboarding component builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingWizardTest {
    private final List<String> events = new ArrayList<>();
    private final analytics.Analytics analytics = new analytics.Analytics() {
        @Override
        public void logEvent(String name, String key, Object value) {
            events.add(name + " " + key + "=" + value);
        }
    };

    private OnboardingWizardViewModel wizard(String json) {
        SystemParameters parameters = new SystemParameters();
        parameters.update(Collections.singletonMap("calsavoOnboarding", json));
        List steps = OnboardingProvider.create(() -> parameters).get().getOnboardingSteps().getSteps();
        OnboardingWizardViewModel.ViewModelFactory factory = (OnboardingWizardViewModel.ViewModelFactory)
                OnboardingWizardViewModelFactory.create(ViewModelFactoryProvider.create(ViewModelStoreProvider.create(() -> analytics))).get();
        return factory.createViewModel(new SavedStateHandle(Collections.singletonMap("onboardings_preview", new ArrayList<>(steps))));
    }

    private static Object latest(LiveData<?> data) {
        Object[] value = new Object[1];
        data.observeForever(v -> value[0] = v);
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    @Test
    public void showsThePagesInOrderAndFinishesWithTheOnboardingsType() {
        OnboardingWizardViewModel viewModel = wizard("[{\"Code\": \"AUTO\", \"Type\": \"intro\", \"Title\": \"Auto-assignment\"},"
                + " {\"Code\": \"AUTO\", \"Type\": \"filters\", \"Title\": \"Filters\", \"Description\": \"Choose which orders\"}]");

        assertEquals("Auto-assignment", ((OnboardingPreview) latest(viewModel.getPreview())).getTitle());
        viewModel.onNext();
        assertEquals("Filters", ((OnboardingPreview) latest(viewModel.getPreview())).getTitle());
        assertEquals(true, latest(viewModel.getIsAutoLast()));
        viewModel.onNext();

        assertEquals(PreferenceKey.AUTO, latest(viewModel.getFinish()));
        assertEquals(Arrays.asList("wOnboardAuto type=intro", "bOnboardAuto button_id=next", "wOnboardAuto type=filters",
                "bOnboardAuto button_id=accept"), events);
    }

    @Test
    public void aSettingThatDoesNotReadClosesTheWizardAtOnce() {
        for (String json : Arrays.asList("[{\"Code\": \"SOMETHING_ELSE\", \"Title\": \"?\"}]", "{not json")) {
            OnboardingWizardViewModel viewModel = wizard(json);

            assertNull(latest(viewModel.getPreview()));
            assertNotNull(latest(viewModel.getClose()));
        }
    }
}
