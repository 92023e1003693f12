/*
 * Starts turn-by-turn navigation to a location. It picks a navigator app from the list the
 * NavigatorResolver reports and the preferred package in AppPreferences. With one app or a
 * preferred app, it opens that app through ErrorHelper and passes a retry callback that shows the
 * navigator chooser. With none chosen, it shows the chooser straight away. The chooser needs a
 * FragmentActivity found from the view.
 */
package app.map;

import kotlin.Unit;

import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bm.q_2;

import com.priravik.remote.dto.Navigator;

import app.core.AppPreferences;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.AppNavigator;

import app.panel.OrderScreenComponent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ErrorHelper;

import app.wiring.NavigatorResolver;

public final class NavigatorOpener {

    private final NavigatorResolver navigatorsInteractor;

    public NavigatorOpener(NavigatorResolver navigatorsInteractor) {
        Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
        this.navigatorsInteractor = navigatorsInteractor;
    }

    /** Opens the navigator for the location; when it can't be opened, a dialog offers the chooser. */
    public final void openNavigatorWithDialog(final View view, Navigator navigator, final Location location) {
        // The context is taken before the callbacks are built. The view itself is captured by
        // RetryAction for later use.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // RetryAction leads to the navigator chooser for the same view and location.
        class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                NavigatorOpener.retryOpen(NavigatorOpener.this, view, location);
            }
        }
        // EmptyAction fills the first callback slot, so that path does nothing. RetryAction is the
        // callback that leads to the chooser.
        ErrorHelper.openNavigator(context, navigator, location, EmptyAction.instance, new RetryAction());
    }

    /**
     * A static helper that RetryAction calls to reach the private showNavigatorChooser.
     */
    public static final void retryOpen(NavigatorOpener navigatorOpener, View view, Location location) {
        navigatorOpener.showNavigatorChooser(view, location);
    }

    private final void showNavigatorChooser(View view, Location location) {
        FragmentActivity aCompatActivity = ErrorHelper.findActivity(view);
        // If no activity can be found from the view, nothing is shown and no error is reported.
        if (aCompatActivity == null) {
            return;
        }
        // The chooser is opened through the AppNavigator taken from the activity's
        // OrderScreenComponent.
        AppNavigator deviceInfo = OrderScreenComponent.Companion.getComponent(aCompatActivity).getDeviceInfo();
        FragmentManager supportFragmentManager = aCompatActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        deviceInfo.showPickNavigator(supportFragmentManager, location);
    }

    // A single available navigator or the preferred one is opened directly; otherwise the user picks one.
    public final void openNavigation(View view, Location location) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(location, "location");
        List<Navigator> navigators = this.navigatorsInteractor.getNavigators();
        // The preferred navigator is looked up even when only one is available, though it is
        // unused in that case.
        Navigator preferredNavigator = this.navigatorsInteractor.findNavigatorByPackageName(AppPreferences.defaultNavigator);
        // A single available navigator wins over the preference. With zero navigators and no
        // preferred one, the chooser is shown.
        if (navigators.size() == 1) {
            openNavigatorWithDialog(view, (Navigator) q_2.e0(navigators), location);
        } else if (preferredNavigator != null) {
            openNavigatorWithDialog(view, preferredNavigator, location);
        } else {
            showNavigatorChooser(view, location);
        }
    }

    public final void openNavigationToCoordinates(View view, Double latitude, Double longitude) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If either coordinate is missing, the call does nothing.
        if (latitude == null || longitude == null) {
            return;
        }
        // The Location is built with an empty provider name and only latitude and longitude set.
        Location location = new Location("");
        location.setLatitude(latitude.doubleValue());
        location.setLongitude(longitude.doubleValue());
        openNavigation(view, location);
    }
}
