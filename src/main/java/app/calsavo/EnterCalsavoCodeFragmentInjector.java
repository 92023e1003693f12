/*
 * Gives EnterCalsavoCodeFragment a view model factory built over the app graph. The graph is found
 * once in create, through the fragment's context, and each call of the factory makes an
 * ActivateBaseViewModel from the handle it is given.
 */
package app.calsavo;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.calsavo.activatebase.ActivateBaseViewModel;
import com.quararo.calsavo.activatebase.EnterCalsavoCodeFragment;

/**
 * The FragmentRoutes entry for EnterCalsavoCodeFragment: its view models' factory, over the app
 * graph's configuration, wallet activation and analytics.
 */
public final class EnterCalsavoCodeFragmentInjector implements InjectorFactory {
    public static final EnterCalsavoCodeFragmentInjector INSTANCE = new EnterCalsavoCodeFragmentInjector();

    private EnterCalsavoCodeFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        // The cast expects the located component to be a DaggerAppComponent, and requireContext
        // throws unless the fragment is attached.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((EnterCalsavoCodeFragment) screen).requireContext());
        // The graph's getters run each time the factory runs, not when create runs.
        return (Injector<EnterCalsavoCodeFragment>) fragment -> fragment.setViewModelFactory(
                handle -> new ActivateBaseViewModel(handle, graph.getConfigurationApk(), graph.getCodeLoginSession(),
                        new tracking.Analytics(graph.getAnalytics())));
    }
}
