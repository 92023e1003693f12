package app.chat;

import javax.inject.Provider;
import app.chat.network.ChatHttpClientProvider;

import com.quararo.chat_list.PanicPositionViewModel;

/**
 * What the panic position screen makes its view model with: the view model provider, handed on as
 * the screen's PanicPositionViewModel.Factory. The view model reads the app graph's chat client, so the
 * screen's own (chatClient) is not asked.
 */
public final class ChatActivityFactory {
    private final Provider<PanicPositionViewModel> viewModels;

    private ChatActivityFactory(Provider<PanicPositionViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    @SuppressWarnings("unchecked")
    public static ChatActivityFactory create(Provider viewModels, ChatHttpClientProvider chatClient) {
        return new ChatActivityFactory(viewModels);
    }

    public PanicPositionViewModel.Factory viewModelFactory() {
        return new PanicPositionViewModel.Factory(viewModels);
    }
}
