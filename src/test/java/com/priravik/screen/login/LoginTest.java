package com.priravik.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import com.priravik.driver.R;
import com.quararo.deeplink.LogoutDeeplinkHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import G7.SessionRepository;
import launcher.AppLauncher;
import order.StandIn;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing in and out from the app's start (AppLauncher) against the dispatch server's stand-in, through
 * the login screens as the driver taps them: by phone and the texted code (a code made void by a new one
 * is refused with the server's words on the screen), by callsign and password (an empty callsign is
 * refused the same way), each ending on MainActivity; the logout link ends the session here and at the
 * server, and the launcher shows the login again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final Pattern CODE = Pattern.compile("login code (\\d+)");

    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Before
    public void grantPermissions() {
        AppLauncher.grantPermissions();
    }

    @Test
    public void byPhoneAndTheTextedCodeTheVoidCodeRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server's parameters of an earlier session, which the process keeps: the phone login is on.
        ((DaggerAppComponent) ComponentLocator.locate(app)).getSystemParameters().update(Map.of("auth_by_phone_enabled", "1"));
        Activity login = AppLauncher.launch().get();
        Fragment phoneScreen = AppLauncher.loginScreen(login);
        type(phoneScreen, R.id.et_phone, "+15550100");
        String first = texted(() -> {
            tap(phoneScreen, R.id.btn_get_code);
            StandIn.awaitMain(() -> AppLauncher.loginScreen(login) != phoneScreen);
        });
        Fragment codeScreen = AppLauncher.loginScreen(login);
        assertTrue(AppLauncher.texts(login).contains("The code is sent to +15550100"));

        // The server's wait for a new code is over; the new one makes the first void.
        StandIn.awaitMain(Duration.ofSeconds(60), () -> codeScreen.requireView().findViewById(R.id.btn_resend).isEnabled());
        String second = texted(() -> {
            tap(codeScreen, R.id.btn_resend);
            StandIn.awaitMain(() -> !codeScreen.requireView().findViewById(R.id.btn_resend).isEnabled());
        });
        type(codeScreen, R.id.et_code, first.equals(second) ? second + "0" : first);
        tap(codeScreen, R.id.btn_login);
        assertEquals("Wrong phone or code", shownError(codeScreen));
        assertNull(new SessionRepository(app).getToken());

        type(codeScreen, R.id.et_code, second);
        tap(codeScreen, R.id.btn_login);
        Activity shown = AppLauncher.start(started(AppLauncher.LAUNCHER)).get();

        assertEquals(AppLauncher.MAIN, shown.getClass().getName());
        String token = new SessionRepository(app).getToken();
        assertTrue(AppLauncher.get("Session?token=" + token).contains(token));
    }

    @Test
    public void byCallsignAndPasswordAnEmptyCallsignRefused() throws Exception {
        Activity login = AppLauncher.launch().get();
        Fragment screen = AppLauncher.loginScreen(login);
        type(screen, R.id.et_password, "taxi101");
        tap(screen, R.id.btn_login);
        assertEquals("Wrong callsign or password", shownError(screen));

        type(screen, R.id.et_callsign, "101");
        tap(screen, R.id.btn_login);
        Activity shown = AppLauncher.start(started(AppLauncher.LAUNCHER)).get();

        assertEquals(AppLauncher.MAIN, shown.getClass().getName());
        String token = new SessionRepository(RuntimeEnvironment.getApplication()).getToken();
        assertTrue(AppLauncher.get("Session?token=" + token).contains(token));
    }

    @Test
    public void theLogoutLinkEndsTheSessionAndTheLoginShowsAgain() throws Exception {
        AppLauncher.signIn();
        Application app = RuntimeEnvironment.getApplication();
        String token = new SessionRepository(app).getToken();
        Activity main = AppLauncher.launch().get();
        assertEquals(AppLauncher.MAIN, main.getClass().getName());

        Robolectric.buildActivity(LogoutDeeplinkHandler.class, new Intent(main, LogoutDeeplinkHandler.class)).setup();
        Activity shown = AppLauncher.start(started(AppLauncher.LAUNCHER)).get();

        assertEquals(AppLauncher.LAUNCHER, shown.getClass().getName());
        assertNotNull(AppLauncher.loginScreen(shown));
        assertNull(new SessionRepository(app).getToken());
        StandIn.awaitMain(() -> !sessionOpen(token));
    }

    @Test
    public void aSessionThatTheServerEndedAlreadyStillEndsHere() throws Exception {
        AppLauncher.signIn();
        Application app = RuntimeEnvironment.getApplication();
        String token = new SessionRepository(app).getToken();
        // A sign-in on another device ends this one at the server.
        String other = texted(() -> AppLauncher.get("SendCode?phone=%2B15550100"));
        AppLauncher.get("Login?phone=%2B15550100&code=" + other);
        assertTrue(!sessionOpen(token));

        ((DaggerAppComponent) ComponentLocator.locate(app)).getLogoutHolder().logout();

        assertNull(new SessionRepository(app).getToken());
    }

    private static void type(Fragment screen, int field, String text) {
        ((EditText) screen.requireView().findViewById(field)).setText(text);
    }

    private static void tap(Fragment screen, int button) {
        screen.requireView().findViewById(button).performClick();
    }

    /** The error that the screen shows once the server has answered. */
    private static String shownError(Fragment screen) {
        TextView error = screen.requireView().findViewById(R.id.tv_error);
        StandIn.awaitMain(() -> error.getVisibility() == View.VISIBLE);
        return error.getText().toString();
    }

    /** The activity that the app started last of those named, once it has. */
    private static Intent started(String activity) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        StandIn.awaitMain(() -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent() != null && activity.equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean sessionOpen(String token) {
        try {
            AppLauncher.get("Session?token=" + token);
            return true;
        } catch (IOException refused) {
            return false;
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    /** The login code that the stand-in texts (prints) while the step runs. */
    private static String texted(Step step) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            step.run();
        } finally {
            System.setOut(console);
        }
        Matcher code = CODE.matcher(sms.toString());
        if (!code.find()) fail("no code texted: " + sms);
        return code.group(1);
    }
}
