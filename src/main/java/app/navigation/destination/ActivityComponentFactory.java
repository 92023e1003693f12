package app.navigation.destination;

import android.app.Activity;

import app.routes.ActivityDestination;
import app.routes.BaseScreenComponent;

import dagger.internal.Preconditions;

import app.di.DaggerAppComponent;
import app.navigation.MainFlowRouter;
import app.routes.ComponentLocator;
import app.settings3.AutoAssignPolicy;
import app.wiring.OrdersInteractor;
import com.priravik.next_order.NextOrderActivity;
import com.priravik.next_order.NextOrderAnalytics;
import com.priravik.next_order.NextOrderViewModel;
import countdown.CountdownTimer;
import java.util.concurrent.TimeUnit;

/**
 * Builds the ActivityComponent that ActivityDestinationResolver hands NextOrderActivity: it fills
 * the screen's base fields from the app-level dependencies, then the screen's own members from the
 * app graph (its view model over the next order's store, with its countdown; what its accept sends
 * through; the app's navigator).
 */
public final class ActivityComponentFactory {
    private ActivityComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityDestination dependencies;

        private Builder() {
        }

        public Builder dependencies(ActivityDestination dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, ActivityDestination.class);
            return new ComponentImpl(dependencies);
        }
    }

    /** The time the driver has to answer the next order, as long as an offer lives (DriverService's offer TTL). */
    private static final long ANSWER_SECONDS = 30;

    private static final class ComponentImpl implements ActivityComponent {
        private final BaseScreenComponent base;

        private ComponentImpl(ActivityDestination dependencies) {
            this.base = new BaseScreenComponent(dependencies);
        }

        @Override
        public void inject(Activity activity) {
            base.inject(activity);
            if (activity instanceof NextOrderActivity) {
                DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(activity);
                OrdersInteractor ordersInteractor = new OrdersInteractor(graph.getHttpClient());
                ((NextOrderActivity) activity).inject(
                        autoAssign -> new NextOrderViewModel(autoAssign, graph.getNextOrderStore(),
                                new CountdownTimer(TimeUnit.SECONDS.toMillis(ANSWER_SECONDS)), ordersInteractor,
                                graph.getEventChannels(), graph.getAppEvent(), new NextOrderAnalytics(graph.getAnalytics()),
                                graph.getSoundsController(), new AutoAssignPolicy(graph.getSystemParameters())),
                        graph.getCommandInvoker(), graph.getSoundsController(), graph.getUnitEventTrigger(), graph.getAppEvent(),
                        graph.getEventChannels(), graph.getHttpClient(), new MainFlowRouter());
            }
        }
    }
}
