package app.chat.di;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.chat_list.chat.ChatFragment;
import com.quararo.chat_list.chat.ChatViewModel;

import messages.SendMessageUseCase;

/**
 * The FragmentRoutes entry for ChatFragment: its view model's factory, over the app graph's chats
 * and a message sender on the graph's HttpClient.
 */
public final class ChatFragmentInjector implements InjectorFactory {
    public static final ChatFragmentInjector INSTANCE = new ChatFragmentInjector();

    private ChatFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((ChatFragment) screen).requireContext());
        return (Injector<ChatFragment>) fragment -> fragment.setViewModelFactory(
                new ChatViewModel.Factory(graph.getChannelsInteractor(), new SendMessageUseCase(graph.getHttpClient())));
    }
}
