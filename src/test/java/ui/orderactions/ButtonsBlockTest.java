/*
 * Builds ButtonsBlock inside a fragment of a Robolectric activity, over a store factory and a
 * popup factory that read the same order and driver-status holders the test fills from the
 * server's polls. Orders are created, and optionally accepted, through StandIn; one poll copies
 * the reply into the holders. The test then drives the bound buttons and checks both the views and
 * the order state the server recorded. Navigation goes to a proxy whose methods do nothing.
 */
package ui.orderactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di.DaggerAppComponent;
import app.driver2.CurrentDriverStatusRepository;
import app.events.UpdateExMapper;
import app.orderstatus.AlertDialogShower;
import app.orderstatus.OrderScreenView;
import app.orderstatus.ToastMessageView;
import app.routes.ComponentLocator;
import app.wiring.OrdersInteractor;
import buttonsblock.ButtonsBlockStoreFactory;
import com.priravik.model.current_order_state.SetCurrentOrderState;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;
import databinding.ButtonsBlockBinding;
import events.AppEvent;
import java.lang.reflect.Proxy;
import kotlin.Pair;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import parameters.SystemParameters;
import popupactions.PopupStoreFactory;

/**
 * The order screen's action buttons (ButtonsBlock over its store) against the dispatch server's
 * stand-in: an order not accepted yet is accepted with the minutes set on the slider, which shows
 * until then; a step that gets no reply is offered again (the steps themselves run from the app's
 * start in order.OrderFlowTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonsBlockTest {
    private final StandIn standIn = new StandIn();
    /**
     * Filled by poll(), and read by the block's stores for the current order, so the first test
     * polls again after accepting before it expects the slider to hide.
     */
    private final SetCurrentOrderState orders = new SetCurrentOrderState();
    private final CurrentDriverStatusRepository status = new CurrentDriverStatusRepository();

    /** The status panel's block container as the fragment's view. */
    public static class PanelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            LinearLayout panel = new LinearLayout(inflater.getContext());
            panel.setOrientation(LinearLayout.VERTICAL);
            return panel;
        }
    }

    @After
    public void stop() {
        standIn.stop();
    }

    private void poll() {
        UpdateExResponseDto reply = standIn.poll();
        status.update(reply.getStatus());
        // The order is mapped with a fresh, empty SystemParameters, so every server flag reads as
        // unset.
        orders.set(UpdateExMapper.toOrder(reply, new SystemParameters()));
    }

    /** Taps the main button once it shows the label and can be tapped. */
    private static void tap(ButtonsBlockBinding binding, String label) {
        // Waiting for both the label and the enabled state keeps a tap from landing on an earlier
        // step's button.
        StandIn.awaitMain(() -> binding.btnMainAction.isEnabled() && label.equals(binding.btnMainAction.getText().toString()));
        binding.btnMainAction.performClick();
    }

    /** An order assigned to the driver (accepted when accept), and the block bound to it in a fragment of a started activity. */
    private ButtonsBlockBinding bindBlock(boolean accept) {
        long id = standIn.newOrder(true).getOrderInfo().getOrderId();
        // Accepting on the server before the poll makes the polled order arrive already accepted.
        if (accept) standIn.call("OrderAccept", null, new Pair<>("ID", id));
        poll();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() creates the activity, so views inflated in it get the
        // app's theme.
        controller.get().setTheme(com.priravik.driver.R.style.Theme_Driver);
        FragmentActivity activity = controller.setup().get();
        PanelFragment fragment = new PanelFragment();
        // commitNow attaches the fragment at once, so requireView() below has a view to return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(activity);
        AppEvent appEvent = new AppEvent();
        // Every navigator call returns null and does nothing, so navigation requests have no
        // effect in these tests.
        OrderScreenView navigator = (OrderScreenView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OrderScreenView.class}, (proxy, method, args) -> null);
        ButtonsBlock block = new ButtonsBlock(
                new ButtonsBlockStoreFactory(orders, status, standIn.http, new OrdersInteractor(standIn.http), appEvent),
                new PopupStoreFactory(orders, graph.getCancelOrderInteractor(), appEvent),
                navigator, new ToastMessageView(activity), new AlertDialogShower());
        ButtonsBlockBinding binding = ButtonsBlockBinding.inflate(fragment.getLayoutInflater(), (ViewGroup) fragment.requireView());
        block.bind(fragment, binding);
        return binding;
    }

    @Test
    public void anOrderNotAcceptedYetIsAcceptedWithTheSlidersMinutes() {
        ButtonsBlockBinding binding = bindBlock(false);
        long id = orders.getCurrentOrder().getValue().getId();
        // The minutes slider shows while the order is not yet accepted.
        StandIn.awaitMain(() -> binding.timeSlider.isShown());
        binding.timeSlider.setProgress(25);
        tap(binding, "Accept");
        StandIn.awaitMain(() -> "ACCEPTED".equals(standIn.orderState(id)));
        // The server recorded the 25 minutes taken from the slider.
        assertTrue(standIn.call("dispatcher/orders", null).contains("\"ArrivalMinutes\":25"));
        // The slider hides once this poll brings the accepted order into the holders.
        poll();
        StandIn.awaitMain(() -> !binding.timeSlider.isShown());
    }

    @Test
    public void aStepThatGetsNoReplyIsOfferedAgain() {
        ButtonsBlockBinding binding = bindBlock(true);
        // With the server stopped, the Arrived step gets no reply.
        standIn.stop();
        tap(binding, "Arrived");
        StandIn.awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        // The dialog shows the app's retry message, and the main button becomes tappable again.
        assertEquals(binding.getRoot().getContext().getString(com.priravik.driver.R.string.order_retry_dialog_message), dialog.getMessage());
        StandIn.awaitMain(binding.btnMainAction::isEnabled);
    }
}
