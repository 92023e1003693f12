package app.chat.viewmodel;

import javax.inject.Provider;
import app.chat.client.ChatClient;
import app.chat.repository.ChatRepository;
import app.map.MapZoomLogger;
import app.map.NavigationEventLogger;
import app.map.settings.MapSettingsSnapshot;

import com.quararo.chat_list.PanicPositionViewModel;

/**
 * Makes a new PanicPositionViewModel on every get(), from what the providers give at that moment.
 * The cache store, notifier and uploader that the component hands in are not what the view model
 * reads, so they are not asked.
 */
public final class ChatViewModelFactory implements Fj.d_2<PanicPositionViewModel> {
    private final Provider<ChatRepository> chatRepository;
    private final Provider<ChatClient> chatClient;
    private final Provider<MapSettingsSnapshot> mapSettings;
    private final Provider<NavigationEventLogger> navigationEventLogger;
    private final Provider<MapZoomLogger> mapZoomLogger;

    private ChatViewModelFactory(Provider<ChatRepository> chatRepository, Provider<ChatClient> chatClient, Provider<MapSettingsSnapshot> mapSettings, Provider<NavigationEventLogger> navigationEventLogger, Provider<MapZoomLogger> mapZoomLogger) {
        this.chatRepository = chatRepository;
        this.chatClient = chatClient;
        this.mapSettings = mapSettings;
        this.navigationEventLogger = navigationEventLogger;
        this.mapZoomLogger = mapZoomLogger;
    }

    @SuppressWarnings("unchecked")
    public static ChatViewModelFactory create(Provider chatRepository, Provider chatClient, Provider mapSettings, Provider cacheStore, Provider chatNotifier, Provider navigationEventLogger, Provider mapZoomLogger, Provider chatUploader) {
        return new ChatViewModelFactory(chatRepository, chatClient, mapSettings, navigationEventLogger, mapZoomLogger);
    }

    @Override
    public PanicPositionViewModel get() {
        return new PanicPositionViewModel(chatRepository.get(), chatClient.get(), mapSettings.get(), navigationEventLogger.get(), mapZoomLogger.get());
    }
}
