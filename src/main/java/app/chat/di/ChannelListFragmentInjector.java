package app.chat.di;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for ChannelListFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ChannelListFragmentInjector implements InjectorFactory {
    public static final ChannelListFragmentInjector INSTANCE = new ChannelListFragmentInjector();

    private ChannelListFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
