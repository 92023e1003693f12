package orders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.priravik.driver.R;
import com.priravik.driver.feature.notifications.NotificationHelper;
import com.priravik.remote.dto.push.PushMessage;

import app.core.DriverApplication;
import app.sound.NotificationType;
import app.sound.SoundsController;

import base.BaseService;

/**
 * Shows the messages that reach DriverService (the update reply's dialogs, pushes on the app event
 * bus): a dialog message as a dialog on the attached screen while the app is in front, any other
 * message, or one that comes while no screen is in front, as a notification, with its sound unless
 * the message turns it off. Offers are kept in the OfferRepository by their order id.
 */
public class OrderController {

    private final ServiceConfig config;
    private final ServiceContext context;
    private final OfferRepository offers;
    private final SoundsController sounds;
    private final NotificationHelper notifications;

    public OrderController(ServiceConfig config, ServiceContext context, OfferRepository offers, SoundsController sounds) {
        this.config = config;
        this.context = context;
        this.offers = offers;
        this.sounds = sounds;
        this.notifications = new NotificationHelper(context.getContext());
    }

    public void process(PushMessage msg) {
        if (msg == null) {
            return;
        }
        boolean offer = "OFFER".equals(msg.getType());
        if (offer && msg.getOrderId() != null) {
            offers.save(msg);
        }
        Context ctx = context.getContext();
        String title = msg.getTitle() != null ? msg.getTitle() : ctx.getString(R.string.app_name);
        Activity activity = context.getActivity();
        if (msg.getShowType() == PushMessage.ShowType.Dialog && activity != null && DriverApplication.isAppInForeground()) {
            PushMessage.DialogButton positive = msg.getPositiveButton();
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(msg.getMessage())
                    .setPositiveButton(positive != null && positive.getTitle() != null ? positive.getTitle() : ctx.getString(android.R.string.ok), null)
                    .show();
        } else {
            notifications.showWithSubtitle(ctx, config.nextNotificationId(), title, title, config.getContentIntent(), msg.getMessage(), null);
        }
        if (!msg.isPlaySoundDisabled()) {
            sounds.play(offer ? NotificationType.OrderOffered : NotificationType.Message);
        }
    }

    /** Builds the controller of a DriverService from its config and context. */
    public static class Factory {
        private final OfferRepository offers;
        private final SoundsController sounds;

        public Factory(OfferRepository offers, SoundsController sounds) {
            this.offers = offers;
            this.sounds = sounds;
        }

        public OrderController create(BaseService service, ServiceConfig config, ServiceContext context) {
            return new OrderController(config, context, offers, sounds);
        }
    }
}
