/*
 * Inflates the order details' navigation graph with NavInflater and checks that its start
 * destination is the order's map fragment.
 */
package orderdetail;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order details' nested graph, which the build packages from res/navigation, inflates and starts at the order's map. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailGraphTest {
    @Test
    public void nestedGraphStartsAtTheOrdersMap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity;
        // NavInflater needs a registered navigator for each kind of element in the graph:
        // NavGraphNavigator for the graph itself and FragmentNavigator for its fragments. Without
        // them, inflating the graph fails.
        NavigatorProvider navigators = new NavigatorProvider();
        navigators.addNavigator(new NavGraphNavigator(navigators));
        navigators.addNavigator(new FragmentNavigator(context, activity.getSupportFragmentManager(), android.R.id.content));

        NavGraph graph = new NavInflater(context, navigators).inflate(R.navigation.order_detail_graph);

        // The cast works only because the start destination is a fragment.
        FragmentNavigator.Destination start = (FragmentNavigator.Destination) graph.findNode(graph.getStartDestinationId());
        assertEquals("com.priravik.driver.feature.order.detail.OrderDetailMapFragment", start.getClassName());
    }
}
