/*
 * Runs whole-app VoIP scenarios under Robolectric. AppLauncher starts a server once for the class.
 * Each test signs in, grants permissions, launches the app and waits until the graph's VoIP
 * connection state reports a header. A call is put on the line with VoipService.receiveCall, and
 * ringingCallScreen follows it through VoIpCallService to the VoIpCallActivity intent that the
 * service starts, then builds that screen. The tests click the screen's buttons or the
 * notification's action and wait on the main looper for VoipSession and the connection state to
 * change.
 */
package app.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import app.di.DaggerAppComponent;
import app.feedback.types.FeedbackType;

import com.priravik.driver.DriverApp;
import com.priravik.driver.R;
import com.priravik.voiplib.VoipService;
import com.priravik.voiplib.VoipSession;
import com.quararo.voip.VoIpCallActivity;
import com.quararo.voip.VoIpCallService;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The in-app call line from the app's start: the driver on line registers the SIP account through
 * SipCallController, and a call put on the line (the SIP service's stand-in) opens the call screen,
 * is answered and hung up, the app's connection state following the controller's; left while it
 * rings, it is answered from its notification, and a microphone refused for good leads to the app's
 * settings. Without a cell network a call is rejected, and during a phone call declined: neither
 * reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SipCallTest {
    /**
     * POLL is passed to StandIn.awaitMain for the waits on call and connection state; the other
     * waits use awaitMain's form without a duration.
     */
    private static final Duration POLL = Duration.ofMillis(500);

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is started once and shared by all four tests; stopServer shuts it down after
        // the last one.
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void aCallOnTheLineOpensTheCallScreenAndIsAnswered() throws Exception {
        DaggerAppComponent graph = startOnLine();
        VoIpCallActivity call = ringingCallScreen().get();
        // AppLauncher.texts collects the screen's visible text, which must include the
        // incoming-call line.
        assertTrue(AppLauncher.texts(call).contains("The client is calling"));

        call.findViewById(R.id.answer_button).performClick();
        // Answering is done once the hang-up button is shown and the connection state has moved to
        // FeedbackTypeSix; the session state is checked after that.
        StandIn.awaitMain(POLL, () -> call.findViewById(R.id.hangup_button).isShown()
                && graph.getVoIpConnectionState().invoke() == FeedbackType.FeedbackTypeSix.INSTANCE);
        assertEquals(6, VoipSession.getCurrent().getState());

        call.findViewById(R.id.hangup_button).performClick();
        // Hanging up must both finish the screen and bring the connection state back to a header,
        // and the current session must then be cleared.
        StandIn.awaitMain(POLL, () -> call.isFinishing() && graph.getVoIpConnectionState().invoke().isHeader());
        assertNull(VoipSession.getCurrent());
    }

    @Test
    public void theNotificationsAnswerAnswersOnTheCallScreenLeftWhileTheCallRang() throws Exception {
        startOnLine();
        // The notification permission is granted so that the ringing notification can be posted
        // once the screen goes to the background.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<VoIpCallActivity> screen = ringingCallScreen();
        // Pausing and stopping the screen acts out the driver leaving it while the call rings.
        screen.pause().stop();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The ringing notification is found as the first one that carries actions, and its first
        // action is taken as the answer.
        StandIn.awaitMain(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> n.actions != null));
        Notification ringing = shadowOf(notifications).getAllNotifications().stream().filter(n -> n.actions != null).findFirst().get();

        // The action's saved intent is delivered through newIntent, and the screen is restarted
        // and resumed as when the driver comes back to it.
        screen.newIntent(shadowOf(ringing.actions[0].actionIntent).getSavedIntent()).restart().resume();
        StandIn.awaitMain(POLL, () -> VoipSession.getCurrent().getState() == 6);
        screen.get().findViewById(R.id.hangup_button).performClick();
        StandIn.awaitMain(POLL, () -> VoipSession.getCurrent() == null);
    }

    @Test
    public void aMicrophoneRefusedForGoodSendsTheDriverToTheAppsSettings() throws Exception {
        startOnLine();
        // RECORD_AUDIO, which startOnLine granted, is revoked before the call arrives, so the
        // screen must ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        VoIpCallActivity call = ringingCallScreen().get();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(call.getString(R.string.voip_grant_access), ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The system's answer: refused, and not to be asked again (no rationale).
        call.onRequestPermissionsResult(217, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog blocked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(call.getString(R.string.open_settings), blocked.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        blocked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The settings button must start the system's details screen for this app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(call).getNextStartedActivity().getAction());
        // The call is still ringing at this point, so it is hung up here.
        VoipSession.getCurrent().hangUp();
    }

    @Test
    public void aCallIsRejectedWithoutACellNetworkAndDeclinedDuringAPhoneCall() throws Exception {
        startOnLine();
        // With no cell service, receiveCall still returns true, but no session is created.
        AppLauncher.setCellService(ServiceState.STATE_OUT_OF_SERVICE);
        assertTrue(VoipService.getInstance().receiveCall("client", null));
        assertNull(VoipSession.getCurrent());

        AppLauncher.setCellService(ServiceState.STATE_IN_SERVICE);
        // An off-hook call state stands for a phone call in progress.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(VoipService.getInstance().receiveCall("client", null));
        assertNull(VoipSession.getCurrent());
        // Idling first lets any service start be recorded before the check that none was started.
        ShadowLooper.idleMainLooper();
        assertNull(AppLauncher.runStartedService(VoIpCallService.class));
    }

    /** A call put on the line: the call screen that the call's service starts, showing the call ringing. */
    private static ActivityController<VoIpCallActivity> ringingCallScreen() {
        // The call comes from "client" with a header line; receiveCall must accept it.
        assertTrue(VoipService.getInstance().receiveCall("client", "X-CALL_SRC: client"));
        // The wait polls AppLauncher.runStartedService until it returns the started
        // VoIpCallService.
        StandIn.awaitMain(() -> AppLauncher.runStartedService(VoIpCallService.class) != null);
        // The screen's intent is the activity start that the service made, and its component must
        // be VoIpCallActivity.
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoIpCallActivity.class.getName(), screen.getComponent().getClassName());
        // The activity is built from that intent, so it gets the service's extras, and setup takes
        // it to the resumed state.
        ActivityController<VoIpCallActivity> call = Robolectric.buildActivity(VoIpCallActivity.class, screen).setup();
        StandIn.awaitMain(() -> call.get().findViewById(R.id.answer_button).isShown());
        return call;
    }

    /** The app started with the driver signed in and on line, its call line registered. */
    private static DaggerAppComponent startOnLine() throws Exception {
        // Signing in and all permissions come before launch, so the app starts with them; the wait
        // then confirms the call line is registered.
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppLauncher.launch();
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        StandIn.awaitMain(POLL, () -> graph.getVoIpConnectionState().invoke().isHeader());
        return graph;
    }
}
