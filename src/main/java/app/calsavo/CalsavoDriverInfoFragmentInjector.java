/*
 * Gives CalsavoDriverInfoFragment a view model factory built over the app graph. create looks the
 * graph up once through the fragment's context, and the injector it returns hands the fragment a
 * factory that makes a DriverProfileViewModel from each handle it is given.
 */
package app.calsavo;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.calsavo.activatebase.CalsavoDriverInfoFragment;
import com.quararo.calsavo.activatebase.DriverProfileViewModel;

/**
 * The FragmentRoutes entry for CalsavoDriverInfoFragment: its view models' factory, over the app
 * graph's wallet activation, the driver's details and analytics.
 */
public final class CalsavoDriverInfoFragmentInjector implements InjectorFactory {
    public static final CalsavoDriverInfoFragmentInjector INSTANCE = new CalsavoDriverInfoFragmentInjector();

    private CalsavoDriverInfoFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        // requireContext throws unless the fragment is attached, so create must run after
        // attachment.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((CalsavoDriverInfoFragment) screen).requireContext());
        // Each view model gets its own tracking.Analytics around the graph's one analytics
        // service.
        return (Injector<CalsavoDriverInfoFragment>) fragment -> fragment.setViewModelFactory(
                handle -> new DriverProfileViewModel(handle, graph.getCodeLoginSession(), graph.getDriverInteractor(),
                        new tracking.Analytics(graph.getAnalytics())));
    }
}
