package app.commission;

import javax.inject.Provider;
import network.HttpClient;

/**
 * Builds a new CommissionRepository on each get, over the app's HttpClient and the deep-link feature,
 * which the repository reads only when a row carries a link.
 */
public final class CommissionRepositoryFactory implements Fj.d_2 {
    private final Provider deeplinkFeature;
    private final Provider httpClient;

    public CommissionRepositoryFactory(Provider deeplinkFeature, Provider httpClient) {
        this.deeplinkFeature = deeplinkFeature;
        this.httpClient = httpClient;
    }

    public static CommissionRepositoryFactory create(Provider deeplinkFeature, Provider httpClient) {
        return new CommissionRepositoryFactory(deeplinkFeature, httpClient);
    }

    @Override
    public CommissionRepository get() {
        return new CommissionRepository(Fj.c_2.b(deeplinkFeature), (HttpClient) httpClient.get());
    }
}
