/*
 * Builds the wizard's view model directly from a JSON setting and drives it with plain calls, then
 * drives the whole app through the server that AppLauncher starts. The wizard helper stores the
 * JSON as a system parameter and lets OnboardingProvider parse it into steps. It then hands those
 * steps to the view model's factory as saved state, and the factory is wired to this test's
 * analytics recorder. Each view model output is a LiveData read through latest, which idles the
 * main looper, so the order of onNext calls and reads decides what each assertion sees.
 */
package com.quararo.onboarding_wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import launcher.AppLauncher;
import launcher.Screens;

import order.OrderFlowTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import parameters.SystemParameters;

import v3.ViewModelFactoryProvider;
import v3.ViewModelStoreProvider;

/**
 * The onboarding wizard over the pages of the "calsavoOnboarding" system parameter, its view model
 * built as the onboarding component builds it; from the app's start, a new driver's main screen opens
 * it once with the pages that the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingWizardTest {
    /**
     * Holds each analytics event as "name key=value". JUnit makes a new test instance for every
     * test method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private final analytics.Analytics analytics = new analytics.Analytics() {
        @Override
        public void logEvent(String name, String key, Object value) {
            // This format is what the assertions compare against; for example,
            // logEvent("wOnboardAuto", "type", "intro") is stored as "wOnboardAuto type=intro".
            events.add(name + " " + key + "=" + value);
        }
    };

    /**
     * Runs once before any test in the class; the end-to-end test signs in, posts and reads
     * through this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    /**
     * Builds the view model the way the app would. The JSON is stored under "calsavoOnboarding",
     * the provider turns it into steps, and the factory is built over a store whose analytics is
     * the recorder above.
     */
    private OnboardingWizardViewModel wizard(String json) {
        SystemParameters parameters = new SystemParameters();
        parameters.update(Collections.singletonMap("calsavoOnboarding", json));
        // A raw List, because only the steps themselves are passed on. The new ArrayList below
        // copies them so that the saved state holds its own list.
        List steps = OnboardingProvider.create(() -> parameters).get().getOnboardingSteps().getSteps();
        OnboardingWizardViewModel.ViewModelFactory factory = (OnboardingWizardViewModel.ViewModelFactory)
                OnboardingWizardViewModelFactory.create(ViewModelFactoryProvider.create(ViewModelStoreProvider.create(() -> analytics))).get();
        // The view model finds its pages under "onboardings_preview"; the tests see the pages only
        // through this key.
        return factory.createViewModel(new SavedStateHandle(Collections.singletonMap("onboardings_preview", new ArrayList<>(steps))));
    }

    /**
     * Returns the value a LiveData holds once pending main-looper work has run. Observing forever
     * makes the LiveData active, and idling the looper delivers any posted value. If nothing was
     * emitted, it returns null. The observer is never removed, so calling this again on the same
     * LiveData adds another observer.
     */
    private static Object latest(LiveData<?> data) {
        Object[] value = new Object[1];
        data.observeForever(v -> value[0] = v);
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    @Test
    public void showsThePagesInOrderAndFinishesWithTheOnboardingsType() {
        // Two pages with the same code AUTO. One onNext moves to the second page, which is then
        // reported as the last one. A second onNext on that last page finishes with
        // PreferenceKey.AUTO.
        OnboardingWizardViewModel viewModel = wizard("[{\"Code\": \"AUTO\", \"Type\": \"intro\", \"Title\": \"Auto-assignment\"},"
                + " {\"Code\": \"AUTO\", \"Type\": \"filters\", \"Title\": \"Filters\", \"Description\": \"Choose which orders\"}]");

        assertEquals("Auto-assignment", ((OnboardingPreview) latest(viewModel.getPreview())).getTitle());
        viewModel.onNext();
        assertEquals("Filters", ((OnboardingPreview) latest(viewModel.getPreview())).getTitle());
        assertEquals(true, latest(viewModel.getIsAutoLast()));
        viewModel.onNext();

        assertEquals(PreferenceKey.AUTO, latest(viewModel.getFinish()));
        // Events in call order: each shown page logs wOnboardAuto with its type, Next on the first
        // page logs button_id=next, and Next on the last page logs button_id=accept.
        assertEquals(Arrays.asList("wOnboardAuto type=intro", "bOnboardAuto button_id=next", "wOnboardAuto type=filters",
                "bOnboardAuto button_id=accept"), events);
    }

    @Test
    public void aNewDriverSeesTheStandInsOnboardingOnce() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        // Marks the driver as new on the server before launch, so the main screen opens the
        // wizard.
        AppLauncher.post("dispatcher/drivers", "{\"New\": true}");
        Activity main = AppLauncher.launch().get();

        // Takes the intent the main screen started and builds the wizard from it by hand, because
        // Robolectric only records started activities and does not create them.
        Intent opened = OrderFlowTest.awaitIntent(OnboardingWizardActivity.class);
        Activity wizard = Robolectric.buildActivity(OnboardingWizardActivity.class, opened).setup().get();
        assertTrue(AppLauncher.texts(wizard).contains("Orders come to you"));
        Screens.tap(wizard.getWindow().getDecorView(), "Next");
        Screens.tap(wizard.getWindow().getDecorView(), "Turn on");
        assertTrue(wizard.isFinishing());
        // Hands the wizard's result back to the main screen, as the system would once the wizard
        // finishes.
        shadowOf(main).receiveResult(opened, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());

        // The stand-in serves the pages no more once the app has reported showing them; the app shows them once anyway.
        AppLauncher.awaitAnalytics(events -> events.contains("wOnboardAuto"));
        // The server's update_ex reply is read as text, and the setting's name must not appear
        // anywhere in it.
        assertFalse(AppLauncher.get("update_ex").contains("calsavoOnboarding"));
        // Drains the queue of started activities, so that the loop below sees only what the second
        // launch opens.
        while (shadowOf(Screens.app()).getNextStartedActivity() != null) {
            // what the first main screen opened
        }
        AppLauncher.launch();
        Screens.settle();
        // Every activity the relaunched app starts is checked, and none may be the wizard.
        for (Intent next; (next = shadowOf(Screens.app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(OnboardingWizardActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aSettingThatDoesNotReadClosesTheWizardAtOnce() {
        // Two inputs that fail in different ways: valid JSON whose only page has a code other than
        // AUTO, and text that is not JSON at all. Each must give no page and a close event.
        for (String json : Arrays.asList("[{\"Code\": \"SOMETHING_ELSE\", \"Title\": \"?\"}]", "{not json")) {
            OnboardingWizardViewModel viewModel = wizard(json);

            assertNull(latest(viewModel.getPreview()));
            assertNotNull(latest(viewModel.getClose()));
        }
    }
}
