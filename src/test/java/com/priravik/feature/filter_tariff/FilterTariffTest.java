package com.priravik.feature.filter_tariff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.priravik.driver.R;
import com.priravik.feature.filter_tariff.ui.FilterTariffActivity;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tariff filter from the app's start: the GROUPS tab's orders header opens it
 * (OrderListRouter.openFilterTariff); an unticked tariff leaves the filter at the server, and its
 * group leaves the order groups; ticked again, it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterTariffTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theGroupsTariffFilterTicksTheTariffsWhoseOrdersAreGrouped() throws Exception {
        // Permissions and sign-in come before launch, so that the launched screen is the main one
        // that the FragmentActivity cast expects.
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        main.findViewById(R.id.tab_groups).performClick();
        // The header rows arrive asynchronously after the tab opens, so a tap before this wait
        // could find no "Tariffs" view.
        StandIn.awaitMain(() -> AppLauncher.find(main, "Tariffs") != null);
        AppLauncher.find(main, "Tariffs").performClick();
        // Under Robolectric the tap only records the intent; the filter screen is built by hand
        // from it on the next line.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FilterTariffActivity.class.getName(), opened.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(FilterTariffActivity.class, opened).setup().get();
        StandIn.awaitMain(() -> AppLauncher.find(filter, "Comfort") != null);
        assertTrue(((CompoundButton) AppLauncher.find(filter, "Economy")).isChecked());
        assertTrue(((CompoundButton) AppLauncher.find(filter, "Comfort")).isChecked());

        AppLauncher.find(filter, "Comfort").performClick();
        // Both sides must settle: the server must report Comfort with Selected false, and the box
        // must be unticked. A check of one side alone could pass before the other had caught up.
        StandIn.awaitMain(() -> call("GetFilterTariffs").contains("\"Title\":\"Comfort\",\"Selected\":false")
                && !((CompoundButton) AppLauncher.find(filter, "Comfort")).isChecked());
        // Once the filter reports Comfort deselected, the order groups are read once and must no
        // longer include the "comfort" group.
        assertFalse(AppLauncher.get("GetOrderGroups").contains("\"comfort\""));

        AppLauncher.find(filter, "Comfort").performClick();
        // Ticking again must bring the "comfort" group back and leave the box ticked, so the
        // toggle round-trips.
        StandIn.awaitMain(() -> call("GetOrderGroups").contains("\"comfort\"")
                && ((CompoundButton) AppLauncher.find(filter, "Comfort")).isChecked());
    }

    /**
     * Rethrows the checked IOException unchecked, so a failed request fails the awaiting lambda
     * instead of reading as "not yet".
     */
    private static String call(String path) {
        try {
            return AppLauncher.get(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
