/*
 * Shows a Dialog-type PushMessage through the strategy that DialogStrategyFactory creates for the
 * message type, inside a Robolectric AppCompatActivity. A SoundsController stub records the sound
 * calls. showMessage is launched on MainScope and stays suspended while the dialog is up. Clicking
 * the positive button runs that button's action, stops the looping sound, re-enables
 * StatusTipManager and completes the job.
 */
package app.push.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import analytics.EventLog;
import app.main.StatusTipManager;
import app.sound.NotificationType;
import app.sound.SoundsController;
import com.priravik.remote.dto.push.PushMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A server message shown by the strategy that AlertDialogManager picks for it. */
@RunWith(RobolectricTestRunner.class)
public class DialogStrategyTest {
    /**
     * The sounds list records the play and stop calls in order, so the asserts check both which
     * calls were made and in what order.
     */
    private final List<String> sounds = new ArrayList<>();

    /**
     * Only the two play methods and stop(type) record anything; every other method is an empty
     * stub.
     */
    private final SoundsController soundsController = new SoundsController() {
        public void play(NotificationType type) { sounds.add("play " + type); }
        public void play(NotificationType type, boolean loop) { sounds.add("play " + type + (loop ? " loop" : "")); }
        public void playOnce(NotificationType type) { }
        public void stop(NotificationType type) { sounds.add("stop " + type); }
        public void setMuted(NotificationType type, boolean muted) { }
        public void setEnabled(NotificationType type, boolean enabled) { }
        public void setCalling(boolean calling) { }
        public void stop() { }
        public void reset() { }
    };

    @Test
    public void theDialogShowsTheMessageAndItsCloseEndsTheShow() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat's AlertDialog needs an AppCompat theme
        // on its activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        List<String> clicked = new ArrayList<>();
        // "\\n" in Java source is a backslash followed by n, while the message view is expected to
        // show a real line break. The negative button is built with true as its second argument
        // and is asserted disabled below. The shown event is "pushShown" with id "7".
        PushMessage message = new PushMessage(1000008, null, "NOTICE", null, "Alarm", "Line one\\nline two",
                PushMessage.ShowType.Dialog, false, null, null,
                new PushMessage.DialogButton("Got it", null, () -> { clicked.add("positive"); return Unit.INSTANCE; }),
                new PushMessage.DialogButton("Later", true, null), null,
                new PushMessage.AnalyticsEvents(new PushMessage.AnalyticsEvents.Event("pushShown", Map.of("id", "7")), null, null));
        // The factory chooses the strategy from message.getType(), here "NOTICE".
        BasePushHandler strategy = new DialogStrategyFactory(new tracking.Analytics(new analytics.Analytics()), () -> soundsController).create(message.getType());
        // StatusTipManager starts disabled so that the later check proves closing the dialog turns
        // it back on.
        StatusTipManager.INSTANCE.setEnabled(false);

        // The test uses launch, not runBlocking, because showMessage suspends until the dialog
        // closes; blocking the main thread would leave the dialog no looper to run on.
        Job job = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> strategy.showMessage(activity, message, c));
        // Idling the looper runs the coroutine up to the point where the dialog is shown.
        ShadowLooper.idleMainLooper();
        // The test calls onShown itself; the looping Alarm sound and the pushShown entry are
        // checked right after it.
        strategy.onShown(message);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Line one\nline two", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled());
        assertEquals(List.of("play Alarm loop"), sounds);
        assertEquals("pushShown", EventLog.INSTANCE.entries().get(EventLog.INSTANCE.entries().size() - 1).name);
        // An unfinished job shows that showMessage is still waiting on the open dialog.
        assertFalse(job.isCompleted());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling again lets the resumed coroutine run to its end before the final asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("positive"), clicked);
        assertTrue(StatusTipManager.INSTANCE.getEnabled());
        // The click adds only a stop to the recorded sounds; the earlier looping play stays in the
        // list before it.
        assertEquals(List.of("play Alarm loop", "stop Alarm"), sounds);
        assertTrue(job.isCompleted());
    }
}
