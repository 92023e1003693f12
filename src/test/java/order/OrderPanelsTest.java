package order;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.feature.edit_arrival_time.ui.EditArrivalTimeActivity;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.AppLauncher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The current order's tab with the older panel (NEW_LOGIC_STATUS_PANEL_ENABLED off), from the app's
 * start: the offer panel accepts the order with the minutes set on its slider, the arrival bar's
 * interval opens the arrival time's screen (the order's arrival time is the driver's to set) and its
 * main action takes the order to the pick-up point, the action bar on the way, and the order's
 * actions start the waiting and cancel the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPanelsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    private static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.isShown() && view.isEnabled();
    }

    /** Taps the positive button of the dialog that shows now, once it is not the last one tapped. */
    public static Dialog confirm(Dialog last) {
        StandIn.awaitMain(Duration.ofMillis(200), () -> ShadowDialog.getLatestDialog() != last
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /** Opens the order's actions from the action bar and taps the one with that title. */
    public static void action(FragmentActivity main, View info, int title) {
        OrderFlowTest.tap(info, R.id.actionsButton, null);
        String text = main.getString(title);
        Button[] found = new Button[1];
        StandIn.awaitMain(Duration.ofMillis(200), () -> {
            DialogFragment popup = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("order_actions_popup");
            ViewGroup list = popup == null ? null : (ViewGroup) popup.getView();
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (text.contentEquals(((Button) list.getChildAt(i)).getText())) found[0] = (Button) list.getChildAt(i);
            }
            return found[0] != null;
        });
        found[0].performClick();
    }

    /**
     * The dispatcher's order, offered to the app started with the older panel, accepted on the current
     * order's tab and its arrival confirmed there: the tab's view.
     */
    public static View arrived(FragmentActivity main, long id) {
        OrderFlowTest.awaitIntent(com.priravik.driver.feature.order.assign.AcceptOrderActivity.class);
        View info = OrderFlowTest.infoTab(main);
        OrderFlowTest.tap(info, R.id.accept_button, null);
        OrderFlowTest.awaitState(id, "ACCEPTED");
        OrderFlowTest.tap(info, R.id.mainAction, null);
        confirm(null);
        OrderFlowTest.awaitState(id, "ARRIVED");
        return info;
    }

    @Test
    public void theOrdersPanelsTakeItFromTheOfferToWaitingAndCancelIt() throws Exception {
        AppLauncher.post("dispatcher/parameters", "{\"NEW_LOGIC_STATUS_PANEL_ENABLED\": \"0\"}");
        FragmentActivity main = OrderFlowTest.start();
        Matcher order = Pattern.compile("\"OrderId\":(\\d+)").matcher(AppLauncher.post("dispatcher/orders",
                OrderFlowTest.ORDER.replace("\"Price\"", "\"AutoArrivalTime\": false, \"Price\"")));
        assertTrue(order.find());
        long id = Long.parseLong(order.group(1));
        OrderFlowTest.awaitIntent(com.priravik.driver.feature.order.assign.AcceptOrderActivity.class);
        main.findViewById(R.id.tab_info).performClick();

        StandIn.awaitMain(() -> main.getSupportFragmentManager().findFragmentByTag("INFO") != null
                && main.getSupportFragmentManager().findFragmentByTag("INFO").getView() != null);
        View info = main.getSupportFragmentManager().findFragmentByTag("INFO").requireView();
        StandIn.awaitMain(Duration.ofMillis(200), () -> shown(info, R.id.accept_button));
        ((SeekBar) info.findViewById(R.id.time_slider)).setProgress(15);
        OrderFlowTest.tap(info, R.id.accept_button, null);
        OrderFlowTest.awaitState(id, "ACCEPTED");
        assertTrue(OrderFlowTest.orders().contains("\"ArrivalMinutes\":15"));

        StandIn.awaitMain(Duration.ofMillis(200), () -> shown(info, R.id.timeInterval) && info.findViewById(R.id.timeInterval).hasOnClickListeners());
        info.findViewById(R.id.timeInterval).performClick();
        OrderFlowTest.awaitStarted(EditArrivalTimeActivity.class);

        OrderFlowTest.tap(info, R.id.mainAction, null);
        Dialog dialog = confirm(null);
        OrderFlowTest.awaitState(id, "ARRIVED");
        OrderFlowTest.tap(info, R.id.primaryButton, main.getString(R.string.go_button));
        OrderFlowTest.awaitState(id, "IN_PROGRESS");

        action(main, info, R.string.action_start_wait);
        OrderFlowTest.awaitState(id, "WAITING");
        action(main, info, R.string.action_cancel);
        confirm(dialog);
        OrderFlowTest.awaitState(id, "CANCELLED");
    }
}
