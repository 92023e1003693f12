package app.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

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
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The in-app call line from the app's start: the driver on line registers the SIP account through
 * SipCallController, and a call put on the line (the SIP service's stand-in) opens the call screen,
 * is answered and hung up, the app's connection state following the controller's. Without a cell
 * network a call is rejected, and during a phone call declined: neither reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SipCallTest {
    private static final Duration POLL = Duration.ofMillis(500);

    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void aCallOnTheLineOpensTheCallScreenAndIsAnswered() throws Exception {
        DaggerAppComponent graph = startOnLine();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(VoipService.getInstance().receiveCall("client", "X-CALL_SRC: client"));

        StandIn.awaitMain(() -> AppLauncher.runStartedService(VoIpCallService.class) != null);
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(VoIpCallActivity.class.getName(), screen.getComponent().getClassName());
        VoIpCallActivity call = Robolectric.buildActivity(VoIpCallActivity.class, screen).setup().get();
        StandIn.awaitMain(() -> call.findViewById(R.id.answer_button).isShown());
        assertTrue(AppLauncher.texts(call).contains("The client is calling"));

        call.findViewById(R.id.answer_button).performClick();
        StandIn.awaitMain(POLL, () -> call.findViewById(R.id.hangup_button).isShown()
                && graph.getVoIpConnectionState().invoke() == FeedbackType.FeedbackTypeSix.INSTANCE);
        assertEquals(6, VoipSession.getCurrent().getState());

        call.findViewById(R.id.hangup_button).performClick();
        StandIn.awaitMain(POLL, () -> call.isFinishing() && graph.getVoIpConnectionState().invoke().isHeader());
        assertNull(VoipSession.getCurrent());
    }

    @Test
    public void aCallIsRejectedWithoutACellNetworkAndDeclinedDuringAPhoneCall() throws Exception {
        startOnLine();
        AppLauncher.setCellService(ServiceState.STATE_OUT_OF_SERVICE);
        assertTrue(VoipService.getInstance().receiveCall("client", null));
        assertNull(VoipSession.getCurrent());

        AppLauncher.setCellService(ServiceState.STATE_IN_SERVICE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(VoipService.getInstance().receiveCall("client", null));
        assertNull(VoipSession.getCurrent());
        ShadowLooper.idleMainLooper();
        assertNull(AppLauncher.runStartedService(VoIpCallService.class));
    }

    /** The app started with the driver signed in and on line, its call line registered. */
    private static DaggerAppComponent startOnLine() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppLauncher.launch();
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        StandIn.awaitMain(POLL, () -> graph.getVoIpConnectionState().invoke().isHeader());
        return graph;
    }
}
