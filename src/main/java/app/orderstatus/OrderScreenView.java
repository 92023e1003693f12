/*
 * Declares what an order screen can render. Timestamps arrive as long values, CurrentOrder drives
 * the status, an Address drives the buttons and a Link drives the order info. Boolean pairs toggle
 * the auto-cancel and in-place blocks, and other calls hide the blocks. Each call gets the
 * activity, context or view it acts on as an argument.
 */
package app.orderstatus;

import android.content.Context;
import android.view.View;
import orders.CurrentOrder;
import common.Link;
import addresses.Address;

/**
 * Most calls take a FragmentActivity argument; the auto-cancel, in-place and countdown calls take a Context
 * instead, and showButtons takes a View.
 */
public interface OrderScreenView {
    /**
     * clear is the only call that takes no argument.
     */
    void clear();

    void showTitle(androidx.fragment.app.FragmentActivity manager, String title);

    void showDeadline(androidx.fragment.app.FragmentActivity manager, long timestamp);

    void showStatus(androidx.fragment.app.FragmentActivity manager, CurrentOrder order);

    void showEta(androidx.fragment.app.FragmentActivity manager, long timestamp);

    void showArrivalTimer(androidx.fragment.app.FragmentActivity manager, boolean enable, long timestamp);

    void hideTimer(androidx.fragment.app.FragmentActivity manager, long timestamp);

    void setAutoCancelEnabled(Context context, boolean enable, boolean canCancel);

    void setInPlaceEnabled(Context context, boolean enable, boolean canInPlace);

    void showCountdown(Context context, long timestamp);

    void showButtons(View view, Address address);

    void showOrderInfo(androidx.fragment.app.FragmentActivity manager, Link link);

    void hideBlocks(androidx.fragment.app.FragmentActivity manager);
}
