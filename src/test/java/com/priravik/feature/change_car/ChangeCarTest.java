/*
 * One test walks the whole path from the main activity: MENU tab, Profile, "My cars", then the
 * cars screen, finding views by their visible text through AppLauncher. Robolectric records
 * activity starts instead of performing them, so each next screen is built from the intent the
 * previous one started. The server starts once for the class and is not restarted, and after each
 * change the server's GetCars reply is checked as well as the screen.
 */
package com.priravik.feature.change_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.feature.change_car.ui.ChangeCarActivity;
import com.priravik.feature.profile.ui.ProfileActivity;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The driver's cars from the app's start: the MENU tab's profile opens them (ProfileRouter.openChangeCar);
 * a car is picked, one is added (a second tap while it is saved adds it once), the car the driver is
 * on can't be removed and another can, each as the stand-in keeps the cars; the Remove buttons can be read.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCarTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theProfilesCarsArePickedAddedAndRemovedAtTheServer() throws Exception {
        // Permissions and sign-in come before the launch, so the app opens signed in.
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        main.findViewById(R.id.tab_menu).performClick();
        StandIn.awaitMain(() -> AppLauncher.find(main, "Profile") != null);
        AppLauncher.find(main, "Profile").performClick();
        // Profile is started for a result, so its intent is taken from the started-for-result
        // record; setup runs create, start and resume.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivityForResult().intent)
                .setup().get();
        AppLauncher.find(profile, "My cars").performClick();
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangeCarActivity.class.getName(), opened.getComponent().getClassName());
        // The cars screen is built from the same intent the profile started, so its extras are the
        // real ones.
        Activity cars = Robolectric.buildActivity(ChangeCarActivity.class, opened).setup().get();
        // The "(you drive it)" suffix marks the active car; the wait ends once the server's list
        // is on the screen.
        StandIn.awaitMain(() -> AppLauncher.texts(cars).contains("Sedan A123BC (you drive it)"));
        // Its Remove buttons show their word on the screen in the app's theme.
        TextView removeButton = ((View) AppLauncher.find(cars, "Sedan A123BC (you drive it)").getParent()).findViewById(R.id.car_item_remove);
        TypedValue screen = new TypedValue();
        // The theme's background colour is resolved, following references, to compare with the
        // button's text colour.
        cars.getTheme().resolveAttribute(android.R.attr.colorBackground, screen, true);
        assertEquals("Remove", removeButton.getText().toString());
        // A contrast ratio of at least 3 against the theme's background keeps the button's word
        // readable.
        assertTrue(ColorUtils.calculateContrast(removeButton.getCurrentTextColor(), screen.data) >= 3);

        // Tapping another car makes it the active one; the old one loses its suffix.
        AppLauncher.find(cars, "Minivan B456CD").performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(cars).contains("Minivan B456CD (you drive it)"));
        assertTrue(AppLauncher.texts(cars).contains("Sedan A123BC"));
        // The server's car list must show the Minivan as the active car, not just the screen.
        assertTrue(AppLauncher.get("GetCars").contains("\"Id\":\"8\",\"Title\":\"Minivan\",\"Plate\":\"B456CD\",\"IsActive\":true"));

        ((EditText) cars.findViewById(R.id.change_car_new_title)).setText("Wagon");
        ((EditText) cars.findViewById(R.id.change_car_new_plate)).setText("C789EF");
        View add = cars.findViewById(R.id.change_car_add);
        add.performClick();
        // A second tap while the first is still saving must not add the car twice.
        add.performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(cars).contains("Wagon C789EF"));
        // Splitting on the quoted title gives one more piece than there are matches, so one Wagon
        // gives 2 pieces and a count of 1.
        assertEquals(1, AppLauncher.get("GetCars").split("\"Wagon\"").length - 1);

        // The active car's removal is refused, with a message telling the driver to pick another
        // car first.
        remove(cars, "Minivan B456CD (you drive it)");
        StandIn.awaitMain(() -> AppLauncher.texts(cars).contains("You drive this car: pick another one first"));
        remove(cars, "Sedan A123BC");
        // The other car is removed from the screen and, checked next, from the server's list.
        StandIn.awaitMain(() -> !AppLauncher.texts(cars).contains("Sedan A123BC"));
        assertTrue(!AppLauncher.get("GetCars").contains("Sedan"));
    }

    /**
     * Presses the Remove button in the row that holds the given text, the same way the test reads
     * that button's word above.
     */
    private static void remove(Activity cars, String car) {
        ((View) AppLauncher.find(cars, car).getParent()).findViewById(R.id.car_item_remove).performClick();
    }
}
