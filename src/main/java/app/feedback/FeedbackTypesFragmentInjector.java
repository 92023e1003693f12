package app.feedback;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.routes.RoutesComponent;

import com.priravik.feature.feedback.types.ui.FeedbackTypesFragment;

import feedback.FeedbackTypesHandler;
import feedback.FeedbackTypesStoreFactory;

import java.util.Set;

/**
 * The FragmentRoutes entry for FeedbackTypesFragment: the base's fields from the app graph, and the
 * panel's store factory, whose handler asks the app's server for the types.
 */
public final class FeedbackTypesFragmentInjector implements InjectorFactory {
    public static final FeedbackTypesFragmentInjector INSTANCE = new FeedbackTypesFragmentInjector();

    private FeedbackTypesFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        BaseScreenComponent base = BaseScreenComponent.of(screen);
        Context context = ((Fragment) screen).requireContext();
        RoutesComponent graph = (RoutesComponent) ComponentLocator.locate(context);
        return (Injector<Object>) target -> {
            base.inject(target);
            ((FeedbackTypesFragment) target).setStoreFactory(new FeedbackTypesStoreFactory(Set.of(new FeedbackTypesHandler(graph.getHttpClient()))));
        };
    }
}
