package navigation;

import android.location.Location;

import androidx.fragment.app.FragmentManager;

/**
 * The app's navigator between its screens, which app.navigation.MainFlowRouter implements: here,
 * the chooser of a navigator app for a route to the point (PickNavigatorFragment).
 */
public interface AppNavigator {
    void showPickNavigator(FragmentManager fragmentManager, Location point);
}
