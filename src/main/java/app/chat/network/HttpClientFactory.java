package app.chat.network;

import javax.inject.Provider;
import app.chat.client.ChatClient;

import network.HttpClient;

/** Makes a new ChatClient over the HttpClient that the wrapped provider gives, on every get(). */
public final class HttpClientFactory implements Fj.d_2<ChatClient> {
    private final Provider<HttpClient> httpClient;

    private HttpClientFactory(Provider<HttpClient> httpClient) {
        this.httpClient = httpClient;
    }

    @SuppressWarnings("unchecked")
    public static HttpClientFactory create(Provider httpClient) {
        return new HttpClientFactory(httpClient);
    }

    @Override
    public ChatClient get() {
        return new ChatClient(httpClient.get());
    }
}
