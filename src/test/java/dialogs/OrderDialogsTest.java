/*
 * Starts one StandIn for the whole class and puts its address in the server.url property before
 * any test runs, clearing it afterwards. The test creates an order and opens the dialog through
 * OrderDialogs.Companion.show with that id. It then polls the dialog's message text, because the
 * order arrives asynchronously.
 */
package dialogs;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.priravik.driver.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import order.StandIn;

/** The order dialog (AppNavigator.showOrderDialog) shows the order as the dispatch server's stand-in gives it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDialogsTest {
    private static StandIn standIn;

    @BeforeClass
    public static void start() {
        standIn = new StandIn();
        System.setProperty("server.url", standIn.server.url());
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
        System.clearProperty("server.url");
    }

    @Test
    public void theDialogShowsTheOrdersAddressesAndPrice() {
        long id = standIn.newOrder(false).getOrderInfo().getOrderId();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The app's theme is set before setup, so the activity is created with it.
        controller.get().setTheme(R.style.Theme_Driver);
        AppCompatActivity activity = controller.setup().get();

        OrderDialogs.Companion.show(activity.getSupportFragmentManager(), id, true);

        // Waits for the pickup address. The destination and the price 350 must then be in the same
        // message text.
        StandIn.awaitMain(() -> message(activity).contains("Main st 1"));
        String shown = message(activity);
        assertTrue(shown, shown.contains("Park av 5") && shown.contains("350"));
    }

    private static String message(AppCompatActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("order_dialog");
        // Gives an empty string until both the fragment and its dialog exist, so awaitMain can
        // poll from the first moment.
        TextView text = dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}
