package app.chat.network;

import app.chat.client.ChatClient;

import network.HttpClient;

/** Makes a new ChatClient over the HttpClient that the wrapped provider gives, on every get(). */
public final class HttpClientFactory implements Fj.d_2<ChatClient> {
    private final Yl.a_2<HttpClient> httpClient;

    private HttpClientFactory(Yl.a_2<HttpClient> httpClient) {
        this.httpClient = httpClient;
    }

    @SuppressWarnings("unchecked")
    public static HttpClientFactory create(Yl.a_2 httpClient) {
        return new HttpClientFactory(httpClient);
    }

    @Override
    public ChatClient get() {
        return new ChatClient(httpClient.get());
    }
}
