package app.deeplink;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for SendRequestHandler: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SendRequestHandlerInjector implements InjectorFactory {
    public static final SendRequestHandlerInjector INSTANCE = new SendRequestHandlerInjector();

    private SendRequestHandlerInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
