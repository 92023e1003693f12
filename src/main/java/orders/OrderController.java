package orders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.priravik.driver.R;
import com.priravik.driver.feature.notifications.NotificationHelper;
import com.priravik.driver.feature.notifications.PushNotifier;
import com.priravik.driver.feature.order.assign.AcceptOrderActivity;
import com.priravik.remote.dto.push.PushMessage;

import javax.inject.Provider;

import app.core.DriverApplication;
import app.sound.NotificationType;
import app.sound.SoundsController;

import base.BaseService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the messages that reach DriverService (the update reply's dialogs, pushes on the app event
 * bus). An order on offer opens the offer's screen (AcceptOrderActivity) over the attached screen
 * while the app is in front, else it is posted as the offer's notification (PushNotifier), whose tap
 * opens the order's details as an offer. Any other dialog message is a dialog on the attached screen
 * while the app is in front, its buttons titled as the message says and each doing what its
 * listener does (closing the dialog at least); any other message, or one that comes while no screen
 * is in front, is a notification. Each plays its sound unless the message turns it off. Offers are
 * kept in the OfferRepository by their order id.
 */
public class OrderController {

    private final ServiceConfig config;
    private final ServiceContext context;
    private final OfferRepository offers;
    private final SoundsController sounds;
    private final Provider<PushNotifier> pushNotifier;
    private final NotificationHelper notifications;

    public OrderController(ServiceConfig config, ServiceContext context, OfferRepository offers, SoundsController sounds,
                           Provider<PushNotifier> pushNotifier) {
        this.config = config;
        this.context = context;
        this.offers = offers;
        this.sounds = sounds;
        this.pushNotifier = pushNotifier;
        this.notifications = new NotificationHelper(context.getContext());
    }

    public void process(PushMessage msg) {
        if (msg == null) {
            return;
        }
        boolean offer = "OFFER".equals(msg.getType()) && msg.getOrderId() != null;
        Context ctx = context.getContext();
        String title = msg.getTitle() != null ? msg.getTitle() : ctx.getString(R.string.app_name);
        Activity activity = DriverApplication.isAppInForeground() ? context.getActivity() : null;
        if (offer) {
            offers.save(msg);
            if (activity != null) {
                activity.startActivity(new Intent(activity, AcceptOrderActivity.class));
            } else {
                pushNotifier.get().showOrderPush(msg);
            }
        } else if (msg.getShowType() == PushMessage.ShowType.Dialog && activity != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg.getMessage());
            PushMessage.DialogButton positive = msg.getPositiveButton();
            dialog.setPositiveButton(positive != null && positive.getTitle() != null ? positive.getTitle() : ctx.getString(android.R.string.ok),
                    (d, which) -> run(positive));
            if (msg.getNegativeButton() != null) {
                dialog.setNegativeButton(msg.getNegativeButton().getTitle(), (d, which) -> run(msg.getNegativeButton()));
            }
            if (msg.getNeutralButton() != null) {
                dialog.setNeutralButton(msg.getNeutralButton().getTitle(), (d, which) -> run(msg.getNeutralButton()));
            }
            dialog.show();
        } else {
            notifications.showWithSubtitle(ctx, config.nextNotificationId(), title, title, config.getContentIntent(), msg.getMessage(), null);
        }
        if (!msg.isPlaySoundDisabled()) {
            sounds.play(offer ? NotificationType.OrderOffered : NotificationType.Message);
        }
    }

    private static void run(PushMessage.DialogButton button) {
        Function0<Unit> listener = button == null ? null : button.getListener();
        if (listener != null) {
            listener.invoke();
        }
    }

    /** Builds the controller of a DriverService from its config and context. */
    public static class Factory {
        private final OfferRepository offers;
        private final SoundsController sounds;
        private final Provider<PushNotifier> pushNotifier;

        public Factory(OfferRepository offers, SoundsController sounds, Provider<PushNotifier> pushNotifier) {
            this.offers = offers;
            this.sounds = sounds;
            this.pushNotifier = pushNotifier;
        }

        public OrderController create(BaseService service, ServiceConfig config, ServiceContext context) {
            return new OrderController(config, context, offers, sounds, pushNotifier);
        }
    }
}
