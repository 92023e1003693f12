/*
 * Opens CommissionsActivity directly under Robolectric against a dispatch server started once for
 * the class. It checks what the screen shows for the default car and tariff, after changing
 * either, and in the calculator. Screen text is read by walking the visible views from the
 * window's decor view. waitFor advances the main looper while real time passes, so both server
 * replies and timers run. The expected values follow the server's data: Economy 20% less the
 * achieved rating's 1% gives 19%, Comfort 18% gives 17%, and ticking the branded car's 3% takes
 * 19% down to 16%.
 */
package com.quararo.commission;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priravik.driver.R;
import com.quararo.commission.info.CommissionsActivity;

import dispatch.DispatchServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The commissions screen as the menu opens it, against the dispatch server stand-in (its driver has
 * a Sedan with Economy 20% and Comfort 18%, a Minivan with Economy, and the rating way, -1%,
 * achieved).
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionScreensTest {
    /**
     * Static because the server lives for the whole class, while the screen is rebuilt before each
     * test.
     */
    private static DispatchServer server;
    private Activity screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DispatchServer.start(0);
        // The URL is published as the server.url system property before any screen is built.
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openScreen() {
        // Runs before every activity build, because each test creates the screen anew.
        launcher.AppLauncher.serveBoundServices();
        screen = Robolectric.buildActivity(CommissionsActivity.class).setup().get();
    }

    @Test
    public void showsTheChosenCarAndTariffWithTheirCommission() {
        // The Sedan on Economy is the default selection: 20% less 1% shows as 19%.
        waitFor("Sedan A123BC");
        waitFor("Economy");
        waitFor("Your commission: 19%");
    }

    @Test
    public void changingTheTariffRecalculatesTheCommission() {
        waitFor("Economy");
        // Choosing Comfort and saving gives 18% less 1%, so 17%, and the tariff name must still be
        // on screen.
        screen.findViewById(R.id.commission_change_tariff).performClick();
        click("Comfort");
        screen.findViewById(R.id.commission_save).performClick();
        waitFor("Your commission: 17%");
        assertTrue(texts().contains("Comfort"));
    }

    @Test
    public void changingTheCarShowsItsTariffAndCommission() {
        waitFor("Sedan A123BC");
        screen.findViewById(R.id.commission_change_car).performClick();
        click("Minivan B456CD");
        screen.findViewById(R.id.commission_save).performClick();
        waitFor("Minivan B456CD");
        // The Minivan's one tariff gives the Sedan's commission again: wait for the button that it hides.
        order.StandIn.awaitMain(Duration.ofMillis(100), () -> !screen.findViewById(R.id.commission_change_tariff).isShown());
        // With the tariff button hidden, the Minivan's state has rendered, so this 19% comes from
        // the Minivan's Economy rather than the Sedan's.
        waitFor("Your commission: 19%");
    }

    @Test
    public void theCalculatorRecalculatesAndShowsWhatTheChosenWaysBring() {
        waitFor("Economy");
        // The calculator opens on 19%. The clicked row's text holds the way's name and description
        // on two lines. Ticking it lowers the total by 3% to 16%, and the action button then lists
        // the chosen way with a colon.
        screen.findViewById(R.id.commission_calculate).performClick();
        waitFor("Your commission: 19%");
        click("Branded car -3%\nStickers from the park");
        waitFor("Your commission: 16%");
        screen.findViewById(R.id.calculator_action).performClick();
        waitFor("Branded car: -3%\nStickers from the park");
    }

    /**
     * Waits until the text appears, then clicks the first shown TextView with exactly that text,
     * searching depth first.
     */
    private void click(String text) {
        waitFor(text);
        find(screen.getWindow().getDecorView(), text).performClick();
    }

    /** Lets the screen's calls and timers run (the main looper's clock moves on) until it shows the text. */
    private void waitFor(String text) {
        // Ten seconds of wall time bound the loop. Each round moves the main looper's clock by 100
        // ms and sleeps 20 ms so replies from the server's threads can land. On time-out the
        // message lists everything shown.
        long deadline = System.currentTimeMillis() + 10000;
        while (!texts().contains(text)) {
            assertTrue("the screen shows " + texts() + ", not " + text, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with its whole subtree, so hidden
        // text is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // Unlike collect, isShown also requires every ancestor to be visible; the search returns
        // null when nothing matches.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
