package app.chat.network;

import javax.inject.Provider;
import app.chat.client.ChatClient;

/**
 * The chat screen's one ChatClient: the first that the wrapped factory makes is kept and handed out
 * from then on.
 */
public final class ChatHttpClientProvider implements Fj.g_2<ChatClient> {
    private final Fj.g_2<ChatClient> client;

    private ChatHttpClientProvider(Fj.g_2<ChatClient> client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public static ChatHttpClientProvider create(Provider factory) {
        return new ChatHttpClientProvider(Fj.c_2.c(factory));
    }

    @Override
    public ChatClient get() {
        return client.get();
    }
}
