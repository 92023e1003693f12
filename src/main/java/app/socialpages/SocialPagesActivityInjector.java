package app.socialpages;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for SocialPagesActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SocialPagesActivityInjector implements InjectorFactory {
    public static final SocialPagesActivityInjector INSTANCE = new SocialPagesActivityInjector();

    private SocialPagesActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
