/*
 * Builds a bare AppCompatActivity and shows dialogs through AlertDialogs.Builder, reaching the
 * shown dialog with ShadowDialog.getLatestDialog. Logged events are read from the shared
 * EventLog.INSTANCE, which any code in the run may write to, so only its last entry is checked.
 * ErrorHelper is tested on the same activity for unwrapping a view's context and for choosing an
 * error text.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import analytics.EventLog;

import app.ui.ErrorHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogsTest {

    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity is created with an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return controller.setup().get();
    }

    @Test
    public void theDialogsButtonsRunTheirActionsAndLogTheirEvents() {
        AppCompatActivity activity = activity();
        List<String> ran = new ArrayList<>();
        // Only a negative action is given, with no negative text, yet the negative button must
        // read "Cancel"; the builder supplies that label.
        new AlertDialogs.Builder(activity)
                .setTitle("Cancel the order?")
                .setPositiveText(android.R.string.ok)
                .setPositiveAction(() -> ran.add("positive"))
                .setPositiveEvent("bCancelOk")
                .setNegativeAction(() -> ran.add("negative"))
                .show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets any work posted by the click run before the dialog's state is checked.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("positive"), ran);
        assertFalse(dialog.isShowing());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        List<EventLog.Entry> entries = EventLog.INSTANCE.entries();
        assertEquals("bCancelOk", entries.get(entries.size() - 1).name);
    }

    @Test
    public void aViewFindsTheActivityThroughWrappedContexts() {
        AppCompatActivity activity = activity();
        // The view's context wraps the activity in a ContextThemeWrapper, and findActivity must
        // unwrap it to the same activity object.
        View view = new TextView(new ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat));
        assertSame(activity, ErrorHelper.findActivity(view));
        // A message made only of a space counts as none, so the generic text is given.
        assertEquals("Something went wrong", ErrorHelper.getErrorMessage(activity, new RuntimeException(" ")));
    }
}
