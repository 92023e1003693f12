package app.zones;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.ordergroups.OrderGroupsModule;
import app.ordergroups.SortZonesViewModel;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.zone_groups.zone_groups_sort.ui.SortZonesActivity;

/**
 * The ActivityRoutes entry for SortZonesActivity: the base's fields from the app graph, and its view
 * model over the zones as the GROUPS tab shows them and their kept order.
 */
public final class SortZonesActivityInjector implements InjectorFactory {
    public static final SortZonesActivityInjector INSTANCE = new SortZonesActivityInjector();

    private SortZonesActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        BaseScreenComponent base = BaseScreenComponent.of(screen);
        OrderGroupsModule groups = ((DaggerAppComponent) ComponentLocator.locate((Activity) screen)).getOrderGroupsModule();
        return (Injector<Object>) target -> {
            base.inject(target);
            ((SortZonesActivity) target).setViewModelProvider(
                    () -> new SortZonesViewModel(groups.getGroupItemsMemory(), groups.getZoneState(), groups.getBaseId()));
        };
    }
}
