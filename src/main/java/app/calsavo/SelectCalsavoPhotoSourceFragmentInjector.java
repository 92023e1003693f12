package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SelectCalsavoPhotoSourceFragment: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SelectCalsavoPhotoSourceFragmentInjector implements InjectorFactory {
    public static final SelectCalsavoPhotoSourceFragmentInjector INSTANCE = new SelectCalsavoPhotoSourceFragmentInjector();

    private SelectCalsavoPhotoSourceFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
