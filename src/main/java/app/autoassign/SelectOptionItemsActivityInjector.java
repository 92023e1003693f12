package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.auto_assign_filters.options.SelectOptionItemsActivity;
import com.quararo.auto_assign_filters.options.SelectOptionItemsViewModel;

/**
 * The ActivityRoutes entry for SelectOptionItemsActivity: the component that it builds from the app
 * graph fills what the screen's base declares, then the screen's view model factory.
 */
public final class SelectOptionItemsActivityInjector implements InjectorFactory {
    public static final SelectOptionItemsActivityInjector INSTANCE = new SelectOptionItemsActivityInjector();

    private SelectOptionItemsActivityInjector() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Injector<?> create(Object screen) {
        return (Injector<SelectOptionItemsActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setViewModelFactory(SelectOptionItemsViewModel::new);
        };
    }
}
