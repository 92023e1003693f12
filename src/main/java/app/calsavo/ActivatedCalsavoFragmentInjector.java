package app.calsavo;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.calsavo.activatebase.ActivatedCalsavoFragment;

/**
 * The FragmentRoutes entry for ActivatedCalsavoFragment: the virtual card's calls, the card from the
 * driver's status and the app's events, from the app graph.
 */
public final class ActivatedCalsavoFragmentInjector implements InjectorFactory {
    public static final ActivatedCalsavoFragmentInjector INSTANCE = new ActivatedCalsavoFragmentInjector();

    private ActivatedCalsavoFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((ActivatedCalsavoFragment) screen).requireContext());
        return (Injector<ActivatedCalsavoFragment>) fragment -> {
            fragment.setVirtualCardRepository(graph.getVirtualCardRepository());
            fragment.setSetVirtualCard(graph.getSetVirtualCard());
            fragment.setAppEvent(graph.getAppEvent());
        };
    }
}
