package com.quararo.permission_wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.DaggerAppComponent;
import app.navigation.PermissionsRouter;
import app.routes.ComponentLocator;

import com.priravik.driver.R;
import com.priravik.driver.ui.activities.MainActivity;

import launcher.AppLauncher;
import launcher.Screens;

import order.StandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parameters.SystemParameters;

/**
 * The permissions wizard as its router opens it in the started app: its step and the permissions
 * that WizardDataSource loads, a missing one marked, each with its instruction page; skipping the
 * last step starts the login that it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsWizardTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Before
    public void signIn() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
    }

    private static Activity openWizard() throws Exception {
        Activity main = Screens.started();
        // The instruction pages' address comes with the server's first reply.
        SystemParameters parameters = ((DaggerAppComponent) ComponentLocator.locate(main)).getSystemParameters();
        StandIn.awaitMain(() -> parameters.find("PERMISSIONS_INSTRUCTION_URL") != null);
        new PermissionsRouter().openPermissionsWizard(main, new Intent(main, MainActivity.class));
        return Screens.follow(PermissionsWizardActivity.class);
    }

    @Test
    public void showsThePermissionsWithTheirInstructions() throws Exception {
        Activity wizard = openWizard();

        // The background location is granted and the server does not ask for it: the step is the bubble's.
        assertEquals("Allow display over other apps", ((TextView) wizard.findViewById(R.id.permission_title)).getText().toString());
        LinearLayout rows = wizard.findViewById(R.id.permission_list);
        assertEquals(2, rows.getChildCount());
        View location = rows.getChildAt(0);
        View overlay = rows.getChildAt(1);
        assertEquals("Allow location all the time", ((TextView) location.findViewById(R.id.permission_row_title)).getText().toString());
        assertEquals(View.GONE, location.findViewById(R.id.permission_warning).getVisibility());
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.permission_warning).getVisibility());

        overlay.findViewById(R.id.permission_instruction).performClick();
        Intent page = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals("https://help.invalid/permissions#overlay", page.getStringExtra("url"));
    }

    @Test
    public void skippingTheLastStepStartsTheLogin() throws Exception {
        Activity wizard = openWizard();

        wizard.findViewById(R.id.permission_skip).performClick();
        Screens.settle();

        assertTrue(wizard.isFinishing());
        Intent login = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
    }
}
