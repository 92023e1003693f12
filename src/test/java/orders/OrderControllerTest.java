/*
 * Builds an OrderController by hand, with a ServiceContext that reports a chosen activity as the
 * screen in front, or null for no screen. The controller is given the app graph's push notifiers
 * through a supplier. One test sends a dialog message while a screen is shown and checks its
 * buttons. The other sends an offer with no screen in front and checks the notification it posts,
 * including the intents that notification carries.
 */
package orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.driver.feature.order.detail.OrderDetailActivity;
import com.priravik.remote.dto.push.PushMessage;

import app.di.DaggerAppComponent;
import app.pushes.PushNotifiers;
import app.routes.ComponentLocator;
import app.sound.SoundUriCache;
import app.sound.SoundsControllerImpl;
import order.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * DriverService's order controller: a dialog message over the screen in front keeps the message's
 * buttons, each running what it carries; an offer while no screen is in front is the offer's
 * notification, which opens the order's details as an offer.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The ServiceContext constructor gets null; only getContext and getActivity are overridden, so
     * the controller sees the application and the given activity.
     */
    private OrderController controller(Activity activity) {
        ServiceContext context = new ServiceContext(null) {
            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public Activity getActivity() {
                return activity;
            }
        };
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(app);
        return new OrderController(new ServiceConfig(app), context, new OfferRepository(),
                new SoundsControllerImpl(app, new SoundUriCache()), () -> PushNotifiers.of(graph));
    }

    @Test
    public void aDialogMessageShowsItsButtonsAndEachRunsWhatItCarries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the button's lambda record the tap.
        boolean[] declined = {false};
        // Only the Later button carries an action; Take carries none, and it shows as the positive
        // button.
        PushMessage message = new PushMessage(7, null, "NOTICE", null, "Fuel", "Discount today", PushMessage.ShowType.Dialog, true, null,
                null, new PushMessage.DialogButton("Take", null, null), new PushMessage.DialogButton("Later", null, () -> {
                    declined[0] = true;
                    return kotlin.Unit.INSTANCE;
                }), null, new PushMessage.AnalyticsEvents());

        controller(activity).process(message);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Fuel", shadowOf(dialog).getTitle().toString());
        assertEquals("Take", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The action may be posted to the main looper, so the test waits for it before checking
        // that the dialog is closed.
        StandIn.awaitMain(() -> declined[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anOfferWithNoScreenInFrontIsTheOffersNotification() {
        // The order id is sent as the string "43" and reaches the notification's intent as the
        // long value 43.
        controller(null).process(new PushMessage(8, null, "OFFER", "43", "New order", "Main st 1 -> Park av 5",
                PushMessage.ShowType.Dialog, true, null, null, null, null, null, new PushMessage.AnalyticsEvents()));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification may be posted on the main looper, so the test waits until there is at
        // least one.
        StandIn.awaitMain(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification offer = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New order", offer.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = shadowOf(offer.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("OFFER", opens.getStringExtra("order_source"));
        assertEquals(43L, opens.getLongExtra("order_id", 0));
        // The notification's first action requests the order by setting request_order to true.
        Intent accepts = shadowOf(offer.actions[0].actionIntent).getSavedIntent();
        assertTrue(accepts.getBooleanExtra("request_order", false));
        // With no screen in front, the offer shows only as a notification and opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
