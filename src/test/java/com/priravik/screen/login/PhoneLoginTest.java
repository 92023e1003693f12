package com.priravik.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.auth.GetSession;
import app.session.SessionSaver;
import app.signin.AuthServiceProvider;
import app.signin.CodeUseCaseProvider;
import app.signin.LoginUseCaseProvider;
import com.priravik.screen.login.login_by_phone.enter_code.EnterCodeViewModel;
import com.priravik.screen.login.login_by_phone.enter_phone.EnterPhoneViewModel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone login against the dispatch server's stand-in, through the chain the login screens' injectors
 * build: the code is texted, a new one asked for makes it void (refused with the server's words), the new one
 * opens a session that is kept where the splash reads it (GetSession) and that the server confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void phoneAndTextedCodeOpenTheSessionTheSplashReads() {
        Application app = RuntimeEnvironment.getApplication();
        CodeUseCaseProvider codeUseCase = CodeUseCaseProvider.of(AuthServiceProvider.of(() -> standIn.http));
        EnterPhoneViewModel phoneScreen = new EnterPhoneViewModel(codeUseCase.get());
        List<Object> phoneEvents = new ArrayList<>();
        phoneScreen.getEvents().observeForever(phoneEvents::add);
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            phoneScreen.onGetCode(" +15550100 ");
            StandIn.awaitMain(() -> !phoneEvents.isEmpty());
        } finally {
            System.setOut(console);
        }
        EnterPhoneViewModel.Event.CodeSent sent = (EnterPhoneViewModel.Event.CodeSent) phoneEvents.get(0);
        assertEquals("+15550100", sent.getInfo().getPhone());
        assertTrue(sent.getNextResendTimeMs() >= System.currentTimeMillis() + 55_000);
        Matcher code = Pattern.compile("login code (\\d+)").matcher(sms.toString());
        assertTrue(code.find());

        EnterCodeViewModel codeScreen = new EnterCodeViewModel(
                LoginUseCaseProvider.of(AuthServiceProvider.of(() -> standIn.http)).get(), new SessionSaver(app), codeUseCase.get());
        List<Object> codeEvents = new ArrayList<>();
        codeScreen.getEvents().observeForever(codeEvents::add);
        sms.reset();
        System.setOut(new PrintStream(sms, true));
        try {
            codeScreen.onResend(sent.getInfo().getPhone());
            StandIn.awaitMain(() -> !codeEvents.isEmpty());
        } finally {
            System.setOut(console);
        }
        assertTrue(codeEvents.get(0) instanceof EnterCodeViewModel.Event.CodeResent);
        Matcher newCode = Pattern.compile("login code (\\d+)").matcher(sms.toString());
        assertTrue(newCode.find());

        codeScreen.onLogin(sent.getInfo().getPhone(), newCode.group(1).equals(code.group(1)) ? "0" : code.group(1));
        StandIn.awaitMain(() -> codeEvents.size() == 2);
        Throwable refused = ((EnterCodeViewModel.Event.Failed) codeEvents.get(1)).getError();
        assertEquals("Wrong phone or code", LoginErrorsKt.loginErrorText(app, refused));
        assertNull(new GetSession(app).invoke());

        codeScreen.onLogin(sent.getInfo().getPhone(), newCode.group(1));
        StandIn.awaitMain(() -> codeEvents.size() == 3);
        assertEquals(EnterCodeViewModel.Event.SignedIn.INSTANCE, codeEvents.get(2));
        String token = new GetSession(app).invoke().getCredentials().getToken();
        assertTrue(standIn.call("Session", null, new Pair<>("token", token)).contains(token));
    }
}
