package app.routes;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import lookup.ClassMap;

/**
 * Injects a screen when it is created: BaseActivity.initActivity calls init before super.onCreate,
 * and the fragment bases (app.ui.base) call register in onAttach. The screen's class is looked up
 * in ScreenRegistry's routes, the factory found there builds the screen's component, and the
 * component fills the screen's fields. A class that the routes do not list gets nothing.
 */
public final class EventProcessor {
    private EventProcessor() {
    }

    public static void init(Activity activity) {
        inject(ScreenRegistry.INSTANCE.getActivityRoutes(), activity);
    }

    public static void register(Fragment fragment) {
        inject(ScreenRegistry.INSTANCE.getFragmentRoutes(), fragment);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void inject(ClassMap routes, Object screen) {
        InjectorFactory factory = routes.get(screen.getClass());
        if (factory != null) {
            Injector component = factory.create(screen);
            component.inject(screen);
        }
    }
}
