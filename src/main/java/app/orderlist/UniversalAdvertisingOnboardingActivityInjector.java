package app.orderlist;

import advertising.UniversalAdvertisingStoreFactory;

import android.content.Context;

import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.routes.RoutesComponent;

import com.priravik.feature.order_list.advertising.ui.UniversalAdvertisingOnboardingActivity;

import kotlin.Unit;

/**
 * The ActivityRoutes entry for UniversalAdvertisingOnboardingActivity: the base's fields from the
 * app graph, and the screen's store factory, whose store asks the app's server for the card and
 * closes the screen when it is dismissed.
 */
public final class UniversalAdvertisingOnboardingActivityInjector implements InjectorFactory {
    public static final UniversalAdvertisingOnboardingActivityInjector INSTANCE = new UniversalAdvertisingOnboardingActivityInjector();

    private UniversalAdvertisingOnboardingActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        BaseScreenComponent base = BaseScreenComponent.of(screen);
        RoutesComponent graph = (RoutesComponent) ComponentLocator.locate((Context) screen);
        return (Injector<Object>) target -> {
            base.inject(target);
            UniversalAdvertisingOnboardingActivity activity = (UniversalAdvertisingOnboardingActivity) target;
            activity.setStoreFactory(new UniversalAdvertisingStoreFactory(graph.getHttpClient(), () -> {
                activity.finish();
                return Unit.INSTANCE;
            }));
        };
    }
}
