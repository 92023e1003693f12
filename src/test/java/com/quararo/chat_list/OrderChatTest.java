package com.quararo.chat_list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.quararo.chat_list.chat.OrderChatActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.AppLauncher;
import order.OrderFlowTest;
import order.OrderPanelsTest;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order's chat from the app's start: at the pick-up point, the chat entry of the order's actions
 * (opened from the older panel's action bar) opens OrderChatActivity for the driver's order; the
 * driver's message reaches the order's dialog at the stand-in (an empty one is not sent), and the
 * dispatcher's answer shows in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderChatTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theOrdersChatSendsAndShowsTheDispatchersAnswer() throws Exception {
        AppLauncher.post("dispatcher/parameters", "{\"NEW_LOGIC_STATUS_PANEL_ENABLED\": \"0\"}");
        FragmentActivity main = OrderFlowTest.start();
        long orderId = OrderFlowTest.dispatch();
        View info = OrderPanelsTest.arrived(main, orderId);
        OrderPanelsTest.action(main, info, R.string.action_client_chat);

        Activity chat = OrderFlowTest.awaitStarted(OrderChatActivity.class);
        StandIn.awaitMain(() -> AppLauncher.texts(chat).contains("Chat on order " + orderId));

        EditText input = chat.findViewById(R.id.chat_input);
        input.setText("  ");
        chat.findViewById(R.id.chat_send).performClick();
        input.setText("On my way");
        chat.findViewById(R.id.chat_send).performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(chat).contains("On my way") && input.getText().length() == 0);
        assertTrue(dispatcher("dispatcher/orders").contains("\"Messages\":[\"On my way\"]"));

        AppLauncher.post("dispatcher/chats", "{\"DialogId\": \"-" + orderId + "\", \"Text\": \"The client waits at the entrance\"}");
        StandIn.awaitMain(Duration.ofSeconds(5), () -> AppLauncher.texts(chat).contains("The client waits at the entrance"));
    }

    /** The driver signed in at the stand-in, with the order that the dispatcher assigned to them: its id. */
    static String signInWithAnOrder() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        AppLauncher.post("SelectMenuItem", "{\"Id\": \"AutoAssign\", \"Value\": \"1\"}");
        Matcher order = Pattern.compile("\"OrderId\"\\s*:\\s*(\\d+)").matcher(AppLauncher.post("dispatcher/orders",
                "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                        + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350}"));
        assertTrue(order.find());
        return order.group(1);
    }

    private static String dispatcher(String call) throws Exception {
        return new String(new URL(System.getProperty("server.url") + call).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
