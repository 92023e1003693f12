/*
 * Gives ChannelListFragment the app graph's channels interactor: create finds the graph through
 * the fragment's context and returns an injector that sets it.
 */
package app.chat.di;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.chat_list.channel.ChannelListFragment;

/**
 * The FragmentRoutes entry for ChannelListFragment (the OTHER tab): the app graph's chats.
 */
public final class ChannelListFragmentInjector implements InjectorFactory {
    public static final ChannelListFragmentInjector INSTANCE = new ChannelListFragmentInjector();

    private ChannelListFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        // requireContext throws while the fragment is detached, so create must run after
        // attachment; the cast fails for any other screen.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((ChannelListFragment) screen).requireContext());
        // The graph found above is reused each time this injector runs.
        return (Injector<ChannelListFragment>) fragment -> fragment.setChannelsInteractor(graph.getChannelsInteractor());
    }
}
