package app.menu;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.menu.MenuFragment;

/**
 * The FragmentRoutes entry for MenuFragment (the MENU tab): its component hands the screen the
 * driver's menu from the app graph.
 */
public final class MenuFragmentInjector implements InjectorFactory {
    public static final MenuFragmentInjector INSTANCE = new MenuFragmentInjector();

    private MenuFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<MenuFragment>) fragment -> fragment.setMenuList(graph.getMenuList());
    }
}
