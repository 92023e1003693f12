/*
 * Tests the wallet activation's view models directly, without screens. Each test starts its own
 * dispatch server on a free port and builds a CodeLoginSession over an HTTP client for it. It then
 * creates ActivateBaseViewModel or DriverProfileViewModel with a SavedStateHandle holding the
 * arguments a screen would pass. LiveData outputs are recorded into lists by forever observers, so
 * tests can assert on the full sequence or on the latest value, while StandIn.awaitMain lets calls
 * and timers complete.
 */
package com.quararo.calsavo.activatebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.driver2.DriverInfoRepository;
import app.signin.CodeLoginSession;
import app.signin.CodeService;
import app.signin.SmsService;
import app.signin.Timeout;

import config.ConfigurationApk;
import dispatch.DispatchServer;
import driver.DriverInteractor;
import order.StandIn;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the wallet's activation steps, on their view models against the stand-in: the resend
 * countdown (none for a zero timeout), when the code may be sent (an accepted code, no call running,
 * again after a refusal), and when the names may be (a first name, a last name unless the driver has
 * none, the consent; a driver without one sends none).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {
    /**
     * Recreated in start for every test, so no server or session state carries over between tests.
     */
    private DispatchServer server;
    private network.HttpClient client;
    private CodeLoginSession session;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; the server's URL is also set as the
        // server.url system property.
        server = DispatchServer.start(0);
        System.setProperty("server.url", server.url());
        client = new Wg.j_2(server.url(), new OkHttpClient());
        // The session combines the code and SMS services over the client with a driver info
        // repository; both view models below are given this same session.
        session = new CodeLoginSession(new CodeService(client), new SmsService(client), new DriverInfoRepository());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A code step for the driver uuid first; resendTimeout is read from saved state as the
     * countdown's starting number of seconds.
     */
    private ActivateBaseViewModel codeStep(int resendTimeout) {
        return new ActivateBaseViewModel(new SavedStateHandle(Map.of("uuid", "first", "resendTimeout", resendTimeout)),
                new ConfigurationApk(RuntimeEnvironment.getApplication()), session, new tracking.Analytics(new analytics.Analytics()));
    }

    /**
     * Appends every emitted value to the returned list, including one already set when observation
     * starts; the observer stays attached for the rest of the test.
     */
    private static <T> List<T> values(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        return values;
    }

    @Test
    public void theResendCountdownTicksEachSecondThenFinishesAndAZeroTimeoutFinishesAtOnce() {
        // A timeout of 3 yields exactly Ticking 3, Ticking 2, Ticking 1, then Finished. A timeout
        // of 0 skips ticking, and Finished is its only value.
        List<CodeTimerState> ticks = values(codeStep(3).getEvents());
        StandIn.awaitMain(Duration.ofSeconds(1), () -> ticks.contains(CodeTimerState.Finished.INSTANCE));
        assertEquals(List.of(new CodeTimerState.Ticking(new Timeout(3)), new CodeTimerState.Ticking(new Timeout(2)),
                new CodeTimerState.Ticking(new Timeout(1)), CodeTimerState.Finished.INSTANCE), ticks);

        List<CodeTimerState> none = values(codeStep(0).getEvents());
        StandIn.awaitMain(() -> !none.isEmpty());
        assertEquals(List.of(CodeTimerState.Finished.INSTANCE), none);
    }

    @Test
    public void theCodeGoesOnlyWhenAcceptedAndNoCallRunsAndAgainAfterARefusal() {
        ActivateBaseViewModel step = codeStep(0);
        List<Boolean> canSubmit = values(step.getCanSubmit());
        // Before any code is entered, the first recorded canSubmit value is false.
        StandIn.awaitMain(() -> !canSubmit.isEmpty());
        assertFalse(last(canSubmit));
        step.updateCode("12", false);
        // An always-true condition only lets pending main-thread work run, so the check after it
        // sees the reaction to the partial code.
        StandIn.awaitMain(() -> true);
        assertFalse(last(canSubmit));
        step.updateCode("1234", true);
        StandIn.awaitMain(() -> last(canSubmit));

        List<Exception> errors = values(step.getErrorLiveData());
        // Only values emitted from activate onward are inspected; the list size recorded before
        // the call marks where they start.
        int before = canSubmit.size();
        step.activate();
        // Closed while the call runs; the refusal may already have landed when activate returns.
        assertTrue(canSubmit.subList(before, canSubmit.size()).contains(false));
        // The server refuses 1234 with Wrong code, and submission is open again afterwards so the
        // driver can retry.
        StandIn.awaitMain(() -> !errors.isEmpty());
        assertEquals("Wrong code", errors.get(0).getMessage());
        assertTrue(last(canSubmit));
    }

    @Test
    public void theNamesGoWithAFirstNameALastNameUnlessThereIsNoneAndTheConsent() {
        // The wallet code is requested and used over HTTP, so the driver is activated at the
        // server before the profile step loads.
        String code = WalletActivationTest.texted("wallet code", () -> get("CalsavoSendCode"));
        get("CalsavoActivate?Uuid=first&Code=" + code);
        DriverProfileViewModel step = new DriverProfileViewModel(new SavedStateHandle(Map.of("uuid", "first")), session,
                new DriverInteractor(client), new tracking.Analytics(new analytics.Analytics()));
        List<Boolean> canSubmit = values(step.getCanSubmit());
        List<String> firstNames = values(step.getFirstName());
        // The model loads the names itself; the checks wait until Driver has arrived and loading
        // has ended.
        StandIn.awaitMain(() -> firstNames.contains("Driver") && !step.getLoading().getValue());
        assertFalse(last(canSubmit));
        // The rules are walked in order, each value updating at once without waiting. Consent with
        // the loaded names opens submission, and a blank last name closes it. setLocked(true)
        // accepts the blank last name again, and an empty first name closes it.
        step.setChecked(true);
        StandIn.awaitMain(() -> last(canSubmit));
        step.setLastName(" ");
        assertFalse(last(canSubmit));
        step.setLocked(true);
        assertTrue(last(canSubmit));
        step.setFirstName("");
        assertFalse(last(canSubmit));
        step.setFirstName("Ana");

        // Submitting while locked with first name Ana sends no last name, so the server's personal
        // info holds only FirstName Ana; the refresh event marks the end of the submit.
        List<kotlin.Unit> done = values(step.getRefresh());
        step.submit();
        StandIn.awaitMain(() -> !done.isEmpty());
        assertEquals("{\"FirstName\":\"Ana\"}", get("GetPersonalInfo"));
    }

    /**
     * A plain GET whose body is decoded as UTF-8; an error status makes getInputStream throw, and
     * that is rethrown unchecked.
     */
    private String get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the latest recorded value; an empty list throws, so callers first wait for a value.
     */
    private static boolean last(List<Boolean> values) {
        return values.get(values.size() - 1);
    }
}
