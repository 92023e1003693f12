package app.photoreview;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for PhotoReviewListActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class PhotoReviewListActivityInjector implements InjectorFactory {
    public static final PhotoReviewListActivityInjector INSTANCE = new PhotoReviewListActivityInjector();

    private PhotoReviewListActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
