/*
 * Checks the channel list on the main screen's other tab end to end. An order is assigned through
 * OrderChatTest's helper and dispatcher messages are posted into two dialogs at the server. Each
 * list row is then expected to show its unread count in parentheses. Opening one channel and going
 * back shows that channel without a count. AppLauncher starts the server once for the class.
 */
package com.quararo.chat_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;

import java.util.List;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The OTHER tab from the app's start: the driver's chat channels (the order's dialog and the
 * stand-in's channels), each with the count of the dispatcher's unread messages; a channel read in
 * its chat has no count when the driver comes back to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theChannelsShowTheirUnreadCounts() throws Exception {
        String orderId = OrderChatTest.signInWithAnOrder();
        AppLauncher.post("dispatcher/chats", "{\"DialogId\": \"1\", \"Text\": \"Fuel is cheaper today\"}");
        AppLauncher.post("dispatcher/chats", "{\"DialogId\": \"1\", \"Text\": \"At the station on Park av\"}");
        // The order's dialog id is the order id with a leading minus, so this message gives the
        // order's row a count of 1, while the two messages to dialog 1 give Dispatcher (2).
        AppLauncher.post("dispatcher/chats", "{\"DialogId\": \"-" + orderId + "\", \"Text\": \"Call me when you arrive\"}");

        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        main.findViewById(R.id.tab_other).performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(main).containsAll(
                List.of("Main st 1 -> Park av 5 (1)", "Dispatcher (2)", "Drivers of the park")));

        // The chat opens inside the same activity. After back, the wait also requires a chat
        // message to be gone, so the list really is shown again.
        tap(main.findViewById(R.id.channel_list), "Dispatcher (2)");
        StandIn.awaitMain(() -> AppLauncher.texts(main).containsAll(List.of("Fuel is cheaper today", "At the station on Park av")));
        main.getOnBackPressedDispatcher().onBackPressed();
        StandIn.awaitMain(() -> AppLauncher.texts(main).containsAll(List.of("Main st 1 -> Park av 5 (1)", "Dispatcher"))
                && !AppLauncher.texts(main).contains("Fuel is cheaper today"));
    }

    /**
     * Looks only at the list's direct children for a TextView whose whole text matches; rows
     * nested deeper are not found, and no match fails the test.
     */
    private static void tap(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView && text.equals(((TextView) row).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
