package order;

import static org.junit.Assert.assertTrue;

import com.priravik.driver.R;
import com.priravik.next_order.NextOrderActivity;

import launcher.AppLauncher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The next order, from the app's start: while the driver is on a trip, the order that the poll lines
 * up after the current one opens its screen with its countdown; accepting it makes it the driver's
 * next order at the stand-in, which starts once the current order is completed.
 */
@RunWith(RobolectricTestRunner.class)
public class NextOrderTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theNextOrderIsShownWithItsCountdownAndAcceptedAsTheNextOrder() throws Exception {
        long current = OrderFlowTest.dispatch();
        AppLauncher.post("OrderAccept?ID=" + current, "");
        AppLauncher.post("InPlace?ID=" + current + "&State=IN_START_POINT", "");
        AppLauncher.post("InPlace?ID=" + current + "&State=ON_WAY", "");
        OrderFlowTest.start();

        long next = OrderFlowTest.dispatch();
        NextOrderActivity screen = OrderFlowTest.awaitStarted(NextOrderActivity.class);
        StandIn.awaitMain(() -> AppLauncher.texts(screen).stream().anyMatch(text -> text.startsWith("Main st 1")));
        assertTrue(AppLauncher.texts(screen).contains("350"));
        assertTrue(AppLauncher.texts(screen).stream().anyMatch(text -> text.matches("Answer within \\d+ s")));
        OrderFlowTest.tap(screen, R.id.next_order_accept, null);
        OrderFlowTest.awaitState(next, "NEXT");
        StandIn.awaitMain(screen::isFinishing);

        AppLauncher.post("CompleteOrder?ID=" + current, "");
        OrderFlowTest.awaitState(next, "ACCEPTED");
    }
}
