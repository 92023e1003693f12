package app.chat.di;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for ChatFragment: the component that it builds from the app graph fills
 * what the screen's base declares. The screen's own members come with its job.
 */
public final class ChatFragmentInjector implements InjectorFactory {
    public static final ChatFragmentInjector INSTANCE = new ChatFragmentInjector();

    private ChatFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
