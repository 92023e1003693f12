/*
 * Walks the whole wallet activation through the UI. It goes from the launched main screen's menu
 * tab into ActivateCalsavoActivity, then through the texted code and its resend countdown, a
 * refused wrong code, and the name form gated by consent. Back on the menu, the new wallet id is
 * listed and shown in a dialog. Each step waits on the main looper for the screen's asynchronous
 * reaction, and results are also checked at the server through AppLauncher.get. The static texted
 * helper, which the other wallet tests share, captures System.out around an action to read the
 * code the server prints.
 */
package com.quararo.calsavo.activatebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;

import launcher.AppLauncher;
import order.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The wallet's activation from the app's start (AppLauncher: the stand-in, the driver signed in,
 * MainActivity): the MENU tab's wallet entry opens ActivateCalsavoActivity, where the driver asks for
 * the texted code (its resend countdown runs), a wrong code is refused, the right one leads to the
 * names, which the consent lets the driver send; the wallet is then active at the server, and back on
 * the MENU tab its id is among the entries and shows in its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivationTest {
    /**
     * The server lives for the whole class; it must be up before grantPermissions and signIn talk
     * to it.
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
    public void theMenusWalletEntryActivatesTheWalletWithATextedCodeAndTheDriversNames() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
        // The controller is kept, not only the activity, so the main screen can be paused and
        // stopped under the wallet screen and later restarted and resumed.
        ActivityController<? extends Activity> launched = AppLauncher.launch();
        FragmentActivity main = (FragmentActivity) launched.get();
        main.findViewById(R.id.tab_menu).performClick();
        StandIn.awaitMain(() -> AppLauncher.find(main, "Wallet") != null);
        AppLauncher.find(main, "Wallet").performClick();
        // The started intent must name ActivateCalsavoActivity; the same intent then builds that
        // activity, because Robolectric does not launch it.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivateCalsavoActivity.class.getName(), opened.getComponent().getClassName());
        // Stopping the main screen puts it in the state a real activity has while another screen
        // covers it.
        launched.pause().stop(); // under the wallet's screen
        FragmentActivity wallet = Robolectric.buildActivity(ActivateCalsavoActivity.class, opened).setup().get();
        StandIn.awaitMain(() -> AppLauncher.find(wallet, "Send the code") != null);
        View send = wallet.findViewById(R.id.calsavo_send_code);
        View activate = wallet.findViewById(R.id.calsavo_activate);
        // Activate starts disabled and is expected to enable only after a code is typed.
        assertFalse(activate.isEnabled());

        // The code is captured while the send button is clicked. Sending starts a resend countdown
        // from 60 s and disables the send button, and reaching 58 s shows that the countdown
        // moves.
        String code = texted("wallet code", send::performClick);
        StandIn.awaitMain(() -> AppLauncher.find(wallet, "Send the code again in 60 s") != null);
        assertFalse(send.isEnabled());
        StandIn.awaitMain(Duration.ofSeconds(1), () -> AppLauncher.find(wallet, "Send the code again in 58 s") != null);

        EditText field = wallet.findViewById(R.id.calsavo_code);
        // The wrong code is whichever of two fixed values differs from the real one: a texted 0000
        // gets 1111, and any other code gets 0000.
        field.setText(code.equals("0000") ? "1111" : "0000");
        StandIn.awaitMain(activate::isEnabled);
        activate.performClick();
        // After the refusal, the real code goes into the same field and Activate is clicked again,
        // with no new code sent.
        StandIn.awaitMain(() -> AppLauncher.texts(wallet).contains("Wrong code"));
        field.setText(code);
        activate.performClick();

        // The name form counts as loaded only when its first-name field exists and is prefilled
        // with Driver; the last name is prefilled with 1.
        StandIn.awaitMain(() -> wallet.findViewById(R.id.calsavo_first_name) != null
                && ((TextView) wallet.findViewById(R.id.calsavo_first_name)).getText().toString().equals("Driver"));
        assertEquals("1", ((TextView) wallet.findViewById(R.id.calsavo_last_name)).getText().toString());
        View done = wallet.findViewById(R.id.calsavo_submit);
        // Submit stays disabled until the consent box is clicked.
        assertFalse(done.isEnabled());
        wallet.findViewById(R.id.calsavo_consent).performClick();
        StandIn.awaitMain(done::isEnabled);
        done.performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(wallet).contains("Your wallet is active"));
        // The server confirms the result as well: update_ex now mentions Wallet, and the personal
        // info holds the submitted names.
        assertTrue(AppLauncher.get("update_ex").contains("\"Wallet\""));
        assertTrue(AppLauncher.get("GetPersonalInfo").contains("\"FirstName\":\"Driver\",\"LastName\":\"1\""));

        // After the main screen comes back, the wallet id is taken from the server's menu with a
        // regex that captures the word characters of the CalsavoId entry's Value, so the dialog
        // can be searched for that exact text.
        launched.restart().resume(); // the driver comes back to the MENU tab
        Matcher id = Pattern.compile("\"Id\":\"CalsavoId\",\"Title\":\"Wallet ID\",\"Type\":\"SCREEN\",\"Value\":\"(\\w+)\"")
                .matcher(AppLauncher.get("GetMenu"));
        assertTrue(id.find());
        StandIn.awaitMain(() -> AppLauncher.find(main, "Wallet ID") != null);
        AppLauncher.find(main, "Wallet ID").performClick();
        // The dialog fragment is found by its tag; its own window's decor view is searched because
        // a dialog's views live in a separate window from the activity's.
        StandIn.awaitMain(() -> main.getSupportFragmentManager().findFragmentByTag("calsavo_id") != null);
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("calsavo_id")).requireDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppLauncher.find(dialog.getWindow().getDecorView(), id.group(1)) != null);
    }

    /** The code that the stand-in texts (prints as "WHAT 1234") once the action is done. */
    static String texted(String what, Runnable action) {
        // Replaces System.out with an autoflushing in-memory stream, runs the action, then polls
        // until the output holds the label followed by digits, and returns those digits from the
        // first match. The label is compiled into the regex as is, so it must not contain pattern
        // metacharacters. The output is matched a second time to extract the group. The finally
        // block restores the original stream even if the action or the wait throws.
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true, StandardCharsets.UTF_8));
        try {
            action.run();
            Pattern pattern = Pattern.compile(what + " (\\d+)");
            StandIn.awaitMain(() -> pattern.matcher(sms.toString(StandardCharsets.UTF_8)).find());
            Matcher code = pattern.matcher(sms.toString(StandardCharsets.UTF_8));
            code.find();
            return code.group(1);
        } finally {
            System.setOut(console);
        }
    }
}
