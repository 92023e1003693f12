/*
 * Turns a base OkHttpClient into the analytics client. get() resolves the base client,
 * ConfigRepository and ToolingInterceptor, and provideOkHttpClient passes them to
 * AnalyticsModule.INSTANCE.createHttpClient. That method reads the current config once, so the
 * timeouts are fixed when get() runs, and a config loaded later only affects clients built
 * afterwards.
 */
package app.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrira.ToolingInterceptor;

import app.analytics.repository.ConfigRepository;

/**
 * Each get() returns a new client made from the base client's newBuilder(); nothing here keeps one
 * client per graph.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public static final Companion Companion = new Companion(null);

    private final Provider<OkHttpClient> baseProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<ToolingInterceptor> toolingInterceptorProvider;

    /**
     * Stores the providers without checks; the null checks live in Companion.create, so calling
     * this constructor directly skips them.
     */
    public OkHttpClientFactory(final Provider<OkHttpClient> base,
                               final Provider<ConfigRepository> configRepository,
                               final Provider<ToolingInterceptor> toolingInterceptor) {
        this.baseProvider = base;
        this.configRepositoryProvider = configRepository;
        this.toolingInterceptorProvider = toolingInterceptor;
    }

    @Override
    public OkHttpClient get() {
        // All three providers are resolved on each call, which also rereads the current config
        // through createHttpClient.
        return Companion.provideOkHttpClient(
                baseProvider.get(),
                configRepositoryProvider.get(),
                toolingInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(final Provider<OkHttpClient> base,
                                             final Provider<ConfigRepository> configRepository,
                                             final Provider<ToolingInterceptor> toolingInterceptor) {
        return Companion.create(base, configRepository, toolingInterceptor);
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final OkHttpClientFactory create(final Provider<OkHttpClient> base,
                                                final Provider<ConfigRepository> configRepository,
                                                final Provider<ToolingInterceptor> toolingInterceptor) {
            Intrinsics.checkNotNullParameter(base, "base");
            Intrinsics.checkNotNullParameter(configRepository, "configRepository");
            Intrinsics.checkNotNullParameter(toolingInterceptor, "toolingInterceptor");
            return new OkHttpClientFactory(base, configRepository, toolingInterceptor);
        }

        public final OkHttpClient provideOkHttpClient(final OkHttpClient base,
                                                      final ConfigRepository configurationRepository,
                                                      final ToolingInterceptor toolingInterceptor) {
            // Preconditions.checkNotNull throws with this message if createHttpClient returns
            // null, so callers of get() can rely on a non-null client.
            return Preconditions.checkNotNull(
                    AnalyticsModule.INSTANCE.createHttpClient(base, configurationRepository, toolingInterceptor),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
