/*
 * Injection factory that builds a CacheClearer from a provided SettingsCache; the static factory
 * field holds the helper that does the construction for both create and get.
 */
package app.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheClearerProvider implements Factory {
    /**
     * Created once with a null marker; the marker constructor ignores its argument and only calls
     * the private constructor.
     */
    public static final CacheClearerFactory factory = new CacheClearerFactory(null);
    private final Provider memoryRepositoryProvider;

    public CacheClearerProvider(Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepositoryProvider = memoryRepository;
    }

    public static final CacheClearerProvider create(Provider provider) {
        return factory.create(provider);
    }

    @Override
    public CacheClearer get() {
        CacheClearerFactory cacheClearerFactory = factory;
        // The provider is called on every get(), and a null result throws at the check below
        // before any CacheClearer is built.
        Object obj = this.memoryRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return cacheClearerFactory.createClearer((SettingsCache) obj);
    }

    public static final class CacheClearerFactory {
        public CacheClearerFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CacheClearerFactory() {
        }

        public final CacheClearerProvider create(Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new CacheClearerProvider(memoryRepository);
        }

        /**
         * Each call returns a new CacheClearer around whatever SettingsCache the caller passes.
         */
        public final CacheClearer createClearer(SettingsCache memoryRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new CacheClearer(memoryRepository);
        }
    }
}
