package com.priravik.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.auth.GetDefaultSetting;
import app.auth.GetPassword;
import app.auth.GetSession;
import app.auth.InvalidateSystemParameters;
import app.auth.SetCallsign;
import app.auth.SetPassword;
import app.di.DaggerAppComponent;
import app.login.factory.LoginViewModelFactory;
import app.routes.ComponentLocator;
import app.session.SessionSaver;
import app.signin.AuthService;
import app.signin.StartSessionByCallsign;
import com.priravik.screen.login.login_by_callsign.LoginByCallsignViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The callsign login against the dispatch server's stand-in, its view model made by LoginViewModelFactory
 * as the screen's injector makes it: a wrong password is refused with the server's words; the right one opens
 * a session kept where the splash reads it, and the callsign and password that the splash then offers.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsignLoginTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void callsignAndPasswordOpenTheSessionTheSplashReads() {
        Application app = RuntimeEnvironment.getApplication();
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(app);
        Yl.a_2<Object> unused = () -> {
            throw new AssertionError("not asked for by the callsign login");
        };
        LoginByCallsignViewModel screen = LoginViewModelFactory.create(graph::getConfigurationApk, () -> standIn.http,
                unused, unused, GetDefaultSetting::new, unused, graph::getCallsignSource, () -> new GetPassword(app), unused,
                () -> new StartSessionByCallsign(new AuthService(standIn.http)), () -> new SessionSaver(app), unused,
                () -> new SetCallsign(app, graph.getCallsignSource()), () -> new SetPassword(app), unused,
                () -> new InvalidateSystemParameters(graph.getSystemParameters()), graph::getAnalytics)
                .createViewModel(new SavedStateHandle());
        List<Object> events = new ArrayList<>();
        screen.getEvents().observeForever(events::add);

        screen.onLogin("101", "wrong");
        StandIn.awaitMain(() -> !events.isEmpty());
        Throwable refused = ((LoginByCallsignViewModel.Event.Failed) events.get(0)).getError();
        assertEquals("Wrong callsign or password", LoginErrorsKt.loginErrorText(app, refused));

        screen.onLogin(" 101 ", "taxi101");
        StandIn.awaitMain(() -> events.size() == 2);
        assertEquals(LoginByCallsignViewModel.Event.SignedIn.INSTANCE, events.get(1));
        String token = new GetSession(app).invoke().getCredentials().getToken();
        assertTrue(standIn.call("Session", null, new Pair<>("token", token)).contains(token));
        assertEquals("101", screen.savedCallsign());
        assertEquals("taxi101", screen.savedPassword());
    }
}
