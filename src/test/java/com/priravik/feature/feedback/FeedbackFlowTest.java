/*
 * Each test launches the app through AppLauncher and opens a flow either with a router, a direct
 * start, the menu or a link delivered with newIntent. opened picks up the activity that the main
 * activity started and builds it, since Robolectric only records starts. click and waitFor find
 * views by their visible text, waiting on the main thread in 50 ms steps. What the server holds is
 * checked through dispatcher/feedbacks. The server is started once for the class and never
 * restarted, so a parameter one test changes must be set back before it ends.
 */
package com.priravik.feature.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.di.DaggerAppComponent;
import app.feedback.ui.FeedbackTypesPanelChecker;
import app.navigation.FeedbackRouter;
import app.navigation.OrderFeedbackRouter;
import app.routes.ComponentLocator;

import com.priravik.driver.R;

import launcher.AppLauncher;
import order.StandIn;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The feedback flows from the app's start (AppLauncher: the stand-in, the driver signed in,
 * MainActivity), opened as their openers open them: FeedbackRouter (the commission info screen's
 * feedback), OrderFeedbackRouter (an order's feedback, with or without the types panel), the menu's
 * entry and the app's feedback link; each step's screen is tapped as the driver does, and the sent
 * feedback is the one that the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFlowTest {
    /**
     * The controller is kept so a test can hand the main activity new intents, as links arrive.
     */
    private ActivityController<? extends Activity> controller;
    private FragmentActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Before
    public void launch() throws Exception {
        // Permissions and sign-in come before each launch, so every test starts signed in on the
        // main activity.
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
        controller = AppLauncher.launch();
        main = (FragmentActivity) controller.get();
    }

    @Test
    public void theRoutersFlowSendsAFeedbackToThePickedOrganizationAndShowsIt() throws Exception {
        // The title given to the router becomes the flow's title, and the text shows inside the
        // flow.
        new FeedbackRouter().openFeedbackFlow(main, false, 0, 0, "Commission", "40 hours a week on line");
        Activity flow = opened(main, FeedbackFlowActivity.class);
        assertEquals("Commission", flow.getTitle().toString());
        // Organization first, then type; the router's text shows only after both steps.
        click(flow, "City park");
        click(flow, "Payments");
        waitFor(flow, "40 hours a week on line");

        // Sending with an empty text is refused: the prompt appears and the server holds no
        // feedback of that type.
        click(flow, "Send");
        assertTrue(AppLauncher.texts(flow).contains("Write what the feedback is about"));
        assertFalse(AppLauncher.get("dispatcher/feedbacks").contains("\"Type\":\"Payments\""));
        ((EditText) flow.findViewById(R.id.create_feedback_text)).setText("Why is my commission 20%?");
        click(flow, "Send");

        // Once sent, the flow shows the feedback as a chat line prefixed "Driver 1: ".
        waitFor(flow, "Driver 1: Why is my commission 20%?");
        assertTrue(AppLauncher.texts(flow).contains("Payments · City park"));
        String held = AppLauncher.get("dispatcher/feedbacks");
        // OrderId 0 marks a feedback that belongs to no order.
        assertTrue(held, held.contains("\"Type\":\"Payments\",\"Source\":\"City park\",\"OrderId\":0"));
        flow.onBackPressed(); // the chat took the place of the steps that made the feedback
        assertTrue(flow.isFinishing());
    }

    @Test
    public void anOrdersFeedbackAsksForTheBasesTypeAndGoesThereWithTheOrdersRoute() throws Exception {
        long orderId = newOrder();
        // The checker decides whether the types panel comes first; here the parameter is not set,
        // so the flow opens at once.
        new OrderFeedbackRouter(panelChecker()).openOrderFeedback(main, orderId, 1, 1, "City park");
        Activity flow = opened(main, OrderFeedbackFlowActivity.class);
        assertEquals("City park", flow.getTitle().toString());
        click(flow, "The price");
        // The route line is built from the order's pick-up and destination titles.
        waitFor(flow, "Main st 1 • Park av 5");
        ((EditText) flow.findViewById(R.id.create_feedback_text)).setText("The client paid 300, not 350");
        click(flow, "Send");

        waitFor(flow, "Driver 1: The client paid 300, not 350");
        assertTrue(AppLauncher.texts(flow).contains("The price · Central base"));
        // The feedback goes to the order's base, Central base, rather than the City park passed to
        // the router, and carries the order's id.
        assertTrue(AppLauncher.get("dispatcher/feedbacks").contains("\"Type\":\"The price\",\"Source\":\"Central base\",\"OrderId\":" + orderId));
    }

    @Test
    public void thePanelsTypeOpensTheOrdersFlowAtItsTextAndATypeTheBaseDoesNotTakeIsRefused() throws Exception {
        long orderId = newOrder();
        FeedbackTypesPanelChecker checker = panelChecker();
        // The parameter is set on the server, and the checker must report it before the router
        // asks, so the test waits for that first.
        AppLauncher.post("dispatcher/parameters", "{\"NEED_OPEN_FEEDBACK_TYPES_PANEL_BEFORE_CREATE_TICKET\": \"1\"}");
        StandIn.awaitMain(Duration.ofSeconds(1), checker::isTypesPanelRequired);
        new OrderFeedbackRouter(checker).openOrderFeedback(main, orderId, 1, 1, "City park");
        // The panel is a dialog fragment found by its tag; its buttons are searched inside its
        // view, not the activity's.
        StandIn.awaitMain(() -> main.getSupportFragmentManager().findFragmentByTag("create-order-feedback") != null);
        View panel = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("create-order-feedback")).requireView();
        StandIn.awaitMain(() -> AppLauncher.find(panel, "The client") != null);
        AppLauncher.find(panel, "The client").performClick();
        Activity flow = opened(main, OrderFeedbackFlowActivity.class);
        waitFor(flow, "The client");
        waitFor(flow, "Main st 1 • Park av 5");
        // The parameter is set back to "0" so the later tests, on the same server, open flows
        // without the panel.
        AppLauncher.post("dispatcher/parameters", "{\"NEED_OPEN_FEEDBACK_TYPES_PANEL_BEFORE_CREATE_TICKET\": \"0\"}");

        // a type of the organization, not of the order's base
        OrderFeedbackFlowActivity.Companion.start(main, 1, 1, orderId, "City park", 11, "Payments", null);
        Activity refused = opened(main, OrderFeedbackFlowActivity.class);
        waitFor(refused, "Payments");
        ((EditText) refused.findViewById(R.id.create_feedback_text)).setText("About my payout");
        click(refused, "Send");
        waitFor(refused, "This feedback can't be sent there");
        // After the refusal the Send button stays enabled and nothing reaches the server, so the
        // driver can change the text or the type.
        assertTrue(refused.findViewById(R.id.create_feedback_send).isEnabled());
        assertFalse(AppLauncher.get("dispatcher/feedbacks").contains("About my payout"));
    }

    @Test
    public void theMenusEntryAndTheAppsLinkOpenTheFlowAndAFeedbacksLinkItsChatWithTheAnswer() throws Exception {
        main.findViewById(R.id.tab_menu).performClick();
        click(main, "Feedback");
        waitFor(opened(main, FeedbackFlowActivity.class), "City park");

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("driver://app?action=feedback"));
        // The feedback link resolves to the main activity, so handing it over with newIntent is
        // how the app receives it.
        assertEquals(AppLauncher.MAIN, main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        controller.newIntent(link);
        waitFor(opened(main, FeedbackFlowActivity.class), "Airport partner");

        // A feedback is created directly on the server and its id is taken from the reply, so a
        // link can name it.
        Matcher sent = Pattern.compile("\"Id\":(\\d+)").matcher(AppLauncher.post("CreateFeedback",
                "{\"Entry\": \"organization\", \"SourceId\": 2, \"TypeId\": 13, \"Text\": \"My permit expires\"}"));
        assertTrue(sent.find());
        // The answer is posted to the server before the link opens the chat, so the chat loads
        // with it.
        AppLauncher.post("dispatcher/feedbacks", "{\"Id\": " + sent.group(1) + ", \"Text\": \"Bring it to the office\"}");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("driver://app?action=feedback&feedbackId=" + sent.group(1))));
        Activity chat = opened(main, FeedbackFlowActivity.class);
        waitFor(chat, "Airport partner: Bring it to the office");
        assertTrue(AppLauncher.texts(chat).contains("Driver 1: My permit expires"));
    }

    private FeedbackTypesPanelChecker panelChecker() {
        // The checker is built from the app's own graph, so it reads the same parameters the app
        // does.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(main);
        return new FeedbackTypesPanelChecker(graph.getSystemParameters(), graph.getConfigurationApk());
    }

    /** An order on offer to any driver (Free), so that no offer's screen opens over the flow. */
    private static long newOrder() throws Exception {
        // The id is taken from the reply's OrderId field, and the test fails if none is found.
        Matcher id = Pattern.compile("\"OrderId\":(\\d+)").matcher(AppLauncher.post("dispatcher/orders",
                "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                        + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350, \"Free\": true}"));
        assertTrue(id.find());
        return Long.parseLong(id.group(1));
    }

    /** The screen that the activity starts, of that class, brought up. */
    private static Activity opened(Activity from, Class<? extends Activity> screen) {
        // A one-slot array lets the lambda store the intent it found; a local variable could not
        // be assigned inside it.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one found is kept in the
        // array for the checks below.
        StandIn.awaitMain(Duration.ofMillis(50), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // setup runs create, start and resume, so the screen is shown when it is returned.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    private static void waitFor(Activity screen, String text) {
        StandIn.awaitMain(Duration.ofMillis(50), () -> AppLauncher.texts(screen).contains(text));
    }

    private static void click(Activity screen, String text) {
        // The text may appear only after loading, so the click waits for the view to exist first.
        StandIn.awaitMain(Duration.ofMillis(50), () -> AppLauncher.find(screen, text) != null);
        AppLauncher.find(screen, text).performClick();
        StandIn.awaitMain(() -> true);
    }
}
