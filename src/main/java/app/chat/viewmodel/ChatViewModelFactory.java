package app.chat.viewmodel;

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
    private final Yl.a_2<ChatRepository> chatRepository;
    private final Yl.a_2<ChatClient> chatClient;
    private final Yl.a_2<MapSettingsSnapshot> mapSettings;
    private final Yl.a_2<NavigationEventLogger> navigationEventLogger;
    private final Yl.a_2<MapZoomLogger> mapZoomLogger;

    private ChatViewModelFactory(Yl.a_2<ChatRepository> chatRepository, Yl.a_2<ChatClient> chatClient, Yl.a_2<MapSettingsSnapshot> mapSettings, Yl.a_2<NavigationEventLogger> navigationEventLogger, Yl.a_2<MapZoomLogger> mapZoomLogger) {
        this.chatRepository = chatRepository;
        this.chatClient = chatClient;
        this.mapSettings = mapSettings;
        this.navigationEventLogger = navigationEventLogger;
        this.mapZoomLogger = mapZoomLogger;
    }

    @SuppressWarnings("unchecked")
    public static ChatViewModelFactory create(Yl.a_2 chatRepository, Yl.a_2 chatClient, Yl.a_2 mapSettings, Yl.a_2 cacheStore, Yl.a_2 chatNotifier, Yl.a_2 navigationEventLogger, Yl.a_2 mapZoomLogger, Yl.a_2 chatUploader) {
        return new ChatViewModelFactory(chatRepository, chatClient, mapSettings, navigationEventLogger, mapZoomLogger);
    }

    @Override
    public PanicPositionViewModel get() {
        return new PanicPositionViewModel(chatRepository.get(), chatClient.get(), mapSettings.get(), navigationEventLogger.get(), mapZoomLogger.get());
    }
}
