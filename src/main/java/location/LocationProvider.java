package location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priravik.remote.dto.update_ex.OrderInfoDto;

import app.driver2.OrderInfoHolder;
import client.ClientPoint;

/**
 * Puts the driver through to a client of the current order: the phone's dialer opens with the
 * client's number. An order other than the current one, or one without a number to call, opens
 * nothing.
 */
public class LocationProvider {
    private final Context context;
    private final OrderInfoHolder currentOrder;

    public LocationProvider(Context context, OrderInfoHolder currentOrder) {
        this.context = context.getApplicationContext();
        this.currentOrder = currentOrder;
    }

    /**
     * Dials phone, or without one the order's client: the active one first when activeFirst is
     * set, else the first one with a number.
     */
    public void open(long orderId, @Nullable String phone, boolean activeFirst) {
        if (phone == null) {
            phone = findPhone(orderId, null, activeFirst);
        }
        dial(phone);
    }

    /** Dials the order's client named clientName, or its first client with a number when none is named. */
    public void requestOrder(long orderId, @Nullable String clientName) {
        dial(findPhone(orderId, clientName, false));
    }

    @Nullable
    private String findPhone(long orderId, @Nullable String clientName, boolean activeFirst) {
        OrderInfoDto order = currentOrder.getOrderInfoFlow().getValue();
        if (order == null || order.getOrderId() != orderId) {
            return null;
        }
        ClientPoint found = null;
        for (ClientPoint client : order.getClients()) {
            if (!client.isValid() || (clientName != null && !clientName.equals(client.getName()))) {
                continue;
            }
            if (found == null || (activeFirst && client.isActive() && !found.isActive())) {
                found = client;
            }
        }
        return found == null ? null : found.getPhone();
    }

    private void dial(@Nullable String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
