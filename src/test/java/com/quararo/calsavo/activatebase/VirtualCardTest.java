/*
 * Runs the app end to end under Robolectric against a server that AppLauncher starts once for the
 * class. The wallet is made active over HTTP first. The test then follows the UI from the main
 * screen's menu tab into ActivateCalsavoActivity to request and confirm a virtual card. Each
 * texted code is read by WalletActivationTest.texted, which captures printed output only while it
 * runs the action that sends the code. Screens change only after asynchronous calls finish, so the
 * test polls them with StandIn.awaitMain between steps.
 */
package com.quararo.calsavo.activatebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;

import com.priravik.driver.R;

import launcher.AppLauncher;
import order.StandIn;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The virtual card from the app's start: with the wallet active at the server, the MENU tab's wallet
 * entry opens on the active wallet, where the driver asks for a card, has a code texted, confirms it,
 * and the card then comes with the driver's status.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCardTest {
    /**
     * The server starts once, before the test's sign-in and HTTP calls need it, and stops after
     * the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theActiveWalletGetsAVirtualCardOnceThePhoneIsConfirmed() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
        // The send call runs inside texted so its printed code is captured. Activating with that
        // code and submitting a first name leaves the wallet active at the server before the app
        // launches, so the wallet screen opens on an active wallet.
        String code = WalletActivationTest.texted("wallet code", () -> call("CalsavoSendCode"));
        AppLauncher.get("CalsavoActivate?Uuid=first&Code=" + code);
        AppLauncher.post("CalsavoSubmitProfile", "{\"Uuid\": \"first\", \"FirstName\": \"Driver\"}");

        // The Dagger graph is reached through the launched activity. The test waits until the
        // driver status repository holds a value, because the card checked at the end comes with
        // that status.
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(main);
        StandIn.awaitMain(() -> graph.getCurrentDriverStatusRepository().getStatusFlow().getValue() != null);
        main.findViewById(R.id.tab_menu).performClick();
        StandIn.awaitMain(() -> AppLauncher.find(main, "Wallet") != null);
        AppLauncher.find(main, "Wallet").performClick();
        // Robolectric does not start the next activity by itself, so the intent the main screen
        // sent is taken from its shadow and used to build and set up the wallet screen.
        Intent opened = shadowOf(main).getNextStartedActivity();
        FragmentActivity wallet = Robolectric.buildActivity(ActivateCalsavoActivity.class, opened).setup().get();
        // The no-card text shows that the active wallet has loaded before the card request is
        // clicked.
        StandIn.awaitMain(() -> AppLauncher.texts(wallet).contains("No virtual card yet"));
        assertTrue(AppLauncher.texts(wallet).contains("Your wallet is active"));

        AppLauncher.find(wallet, "Get a virtual card").performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(wallet).contains("Confirm your phone to get a virtual card"));
        // The send button is clicked inside texted so the card code is captured; the Confirm
        // button appears only afterwards, hence the wait for it.
        String cardCode = texted(wallet, "Text me a code");
        StandIn.awaitMain(() -> AppLauncher.find(wallet, "Confirm") != null);
        ((EditText) wallet.findViewById(R.id.calsavo_card_code)).setText(cardCode);
        AppLauncher.find(wallet, "Confirm").performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(wallet).contains("Your virtual card is active"));
        // The card number shows after the activation message and is awaited with an explicit
        // one-second limit; once a card exists, find returns null for the request button.
        StandIn.awaitMain(Duration.ofSeconds(1), () -> AppLauncher.texts(wallet).contains("Virtual card: 1000"));
        assertEquals(null, AppLauncher.find(wallet, "Get a virtual card"));
    }

    /**
     * Clicks the named button with output captured and returns the texted card code. The button
     * must be on screen, or the click on find's null result throws a NullPointerException.
     */
    private static String texted(FragmentActivity wallet, String button) {
        return WalletActivationTest.texted("card code", () -> AppLauncher.find(wallet, button).performClick());
    }

    /**
     * Turns AppLauncher.get's checked IOException into an unchecked one so the call fits the
     * Runnable that texted takes.
     */
    private static void call(String path) {
        try {
            AppLauncher.get(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
