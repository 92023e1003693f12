/*
 * Fills a parent view with the contact panel and wires its buttons from the current session
 * status. attachView sets the action button's title and click handler from SessionState, toggles
 * the progress stub, and subscribes to order info so the order button opens the latest order's
 * actions. While firstShow is still set, it also runs callPhone once.
 */
package app.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.commands.CompleteOrderClick;
import app.commands.GoClick;
import app.core.SessionState;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.style.ViewStyler;
import app.views.Views;

import com.priravik.driver.R;
import com.priravik.remote.dto.update_ex.StatusDto;

public class ContactPanel extends OrderActionView {

    /**
     * Static, so every ContactPanel shares it; the first attachView that sees true clears it
     * before calling callPhone, and later attaches skip the call.
     */
    public static boolean firstShow = true;

    public ContactPanel(ViewGroup parentView) {
        super(parentView);
    }

    /**
     * Reads SessionState.currentOrderId when called rather than when the panel was built, so it
     * acts on the order current at that moment.
     */
    private void callPhone() {
        String orderId = SessionState.currentOrderId;
        Context context = getContext();

        // An empty order id or "0" means there is no order, and a toast is shown instead of a call.
        if (TextUtils.isEmpty(orderId) || "0".equals(orderId) && context != null) {
            String toShow = context.getString(app.strings.R.string.no_phone_in_order);
            ToastHelper.show(ErrorHelper.from(context), toShow);
            return;
        }

        // The order id must parse as a long, otherwise parseLong throws.
        componentLazy.getValue().getLocationProvider().open(Long.parseLong(orderId), null, true);
    }

    @Override
    protected void attachView() {
        super.attachView();

        View panel = LayoutInflater.from(getContext()).inflate(R.layout.panel_contact, getParentView(), false);

        setContentView(panel);
        ViewStyler.INSTANCE.apply(getContentView());
        Button goButton = getContentView().findViewById(R.id.order_button);
        Button contactButton = getContentView().findViewById(R.id.action_button);
        StatusDto status = SessionState.currentStatus;

        // getMainButtonTitle may return null, in which case the shared default title resource is
        // used.
        String title = getMainButtonTitle(status);
        if (title != null) {
            contactButton.setText(title);
        } else {
            contactButton.setText(app.strings.R.string.secondary_button_default_title);
        }

        // A delivery behaviour makes the button complete the order; any other status, or no status
        // at all, gets GoClick.
        if (status != null && status.getBehaviour().isDelivery()) {
            contactButton.setOnClickListener(new CompleteOrderClick(componentLazy.getValue()));
        } else {
            contactButton.setOnClickListener(new GoClick(componentLazy.getValue()));
        }

        TextView progressTextStub = getContentView().findViewById(R.id.progress_stub);
        StatusDto.ProgressStatusPanelDto progressPanel = SessionState.progressPanel;
        // The stub shows when there is no progress panel data or its status is not marked correct.
        Views.setVisible(
                progressTextStub,
                progressPanel == null || !progressPanel.isCorrectStatus()
        );
        componentLazy.getValue()
                .getDatabase()
                .observeOrderInfo(
                        getLogger(),
                        order -> {
                            // The order button has no listener until the first order info arrives;
                            // each new emission replaces it, so it opens the latest order.
                            goButton.setOnClickListener(v -> openOrderActions(order));
                            return null;
                        }
                );

        if (firstShow) {
            firstShow = false;
            callPhone();
        }
    }
}
