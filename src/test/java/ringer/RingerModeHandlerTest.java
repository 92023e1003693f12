/*
 * Starts the whole app through AppLauncher, then plays an order-offered sound from the sounds
 * controller of the app's Dagger graph and checks that its MediaPlayer ends after each of two stop
 * triggers. ShadowMediaPlayer reports every new player to a list, and the newest entry is taken as
 * the one just started.
 */
package ringer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;

import app.di.DaggerAppComponent;
import app.sound.NotificationType;

import com.priravik.driver.DriverApp;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ringer from the app's start: while the driver is on line, the ringer turning to normal stops a
 * playing sound (RingerReceiver); the driver's state going silent (off line) stops one too.
 */
@RunWith(RobolectricTestRunner.class)
public class RingerModeHandlerTest {
    /**
     * One server serves every test in the class, so any state a test changes on it must be put
     * back, as the finally below does.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theRingerTurningNormalAndTheDriverGoingSilentStopAPlayingSound() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        AppLauncher.launch();
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        // Waits until the driver's loaded state, read from the graph, turns true, so no sound is
        // played before the app has loaded.
        StandIn.awaitMain(() -> graph.getSetDriverLoadedState().getLoaded().getValue());
        List<MediaPlayer> players = new ArrayList<>();
        // Registered before any play call, because play finds the player it just started through
        // this list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A sound that plays for ten minutes a pass: it ends only when the app stops it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));

        MediaPlayer first = play(graph, players);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION)
                .putExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL));
        // END is the state a MediaPlayer enters once released, so the app must have released the
        // player, not just paused it.
        StandIn.awaitMain(() -> shadowOf(first).getState() == ShadowMediaPlayer.State.END);

        MediaPlayer second = play(graph, players);
        AppLauncher.post("dispatcher/drivers", "{\"Online\": false}");
        try {
            // The wait is bounded to one second, and the finally puts the driver back on line even
            // when the wait fails, so the shared server is not left off line.
            StandIn.awaitMain(Duration.ofSeconds(1), () -> shadowOf(second).getState() == ShadowMediaPlayer.State.END);
        } finally {
            AppLauncher.post("dispatcher/drivers", "{\"Online\": true}");
        }
    }

    private static MediaPlayer play(DaggerAppComponent graph, List<MediaPlayer> players) {
        graph.getSoundsController().play(NotificationType.OrderOffered, true);
        // Takes the newest player as the one this call created; if play created none, get(-1) on
        // the empty list throws IndexOutOfBoundsException.
        MediaPlayer player = players.get(players.size() - 1);
        StandIn.awaitMain(player::isPlaying);
        return player;
    }
}
