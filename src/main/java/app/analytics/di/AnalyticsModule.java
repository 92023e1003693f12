package app.analytics.di;

import com.priravik.analytics.data.models.AnalyticsTransferConfig;
import com.priravik.analytics.data.models.PriravikAnalyticsConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import net.pelrira.ToolingInterceptor;

import app.analytics.repository.ConfigRepository;

public interface AnalyticsModule {

    /**
     * Shared single instance; the private constructor of HttpClientModule means no other instance
     * can be made.
     */
    HttpClientModule INSTANCE = HttpClientModule.SINGLETON;

    final class HttpClientModule {
        static final HttpClientModule SINGLETON = new HttpClientModule();

        private HttpClientModule() {
        }

        public final OkHttpClient createHttpClient(final OkHttpClient base, final ConfigRepository configRepository, final ToolingInterceptor toolingInterceptor) {
            Intrinsics.checkNotNullParameter(base, "base");
            Intrinsics.checkNotNullParameter(configRepository, "configRepository");
            Intrinsics.checkNotNullParameter(toolingInterceptor, "toolingInterceptor");

            // The config is read once, when the client is built. A later config change does not
            // alter the timeouts of a client already built.
            final PriravikAnalyticsConfig config = (PriravikAnalyticsConfig) configRepository.getConfigFlow().getValue();
            // A null config, transfer config or timeout block makes all three timeouts 0L. For
            // example, with no config loaded, each timeout is 0 and is raised to 10_000.
            final AnalyticsTransferConfig transferConfig = config != null ? config.getAnalyticsTransferConfig() : null;
            final AnalyticsTransferConfig.TimeoutConfig timeout = transferConfig != null ? transferConfig.getTimeout() : null;
            final var connectTimeout = timeout != null ? timeout.getConnectMillis() : 0L;
            final var readTimeout = timeout != null ? timeout.getReadMillis() : 0L;
            final var writeTimeout = timeout != null ? timeout.getWriteMillis() : 0L;

            // newBuilder keeps the base client's connection pool and dispatcher. Each timeout is
            // raised to at least 10_000, and the result is applied in milliseconds.
            return base.newBuilder()
                    .connectTimeout(RangesKt.coerceAtLeast(connectTimeout, 10_000), TimeUnit.MILLISECONDS)
                    .readTimeout(RangesKt.coerceAtLeast(readTimeout, 10_000), TimeUnit.MILLISECONDS)
                    .writeTimeout(RangesKt.coerceAtLeast(writeTimeout, 10_000), TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .addNetworkInterceptor(toolingInterceptor)
                    .build();
        }

    }
}
