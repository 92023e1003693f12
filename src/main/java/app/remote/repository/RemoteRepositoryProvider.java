/*
 * Supplies a RemoteRepositoryImpl that wraps an HttpRemoteRepository taken from an injected
 * provider. get() pulls one repository from that provider, fails through Intrinsics if it is null,
 * casts it and passes it to the companion, which constructs a new RemoteRepositoryImpl on each
 * call. HttpServiceProvider's get() returns the HttpRemoteRepository type that this class casts
 * to.
 */
package app.remote.repository;

import javax.inject.Provider;
import Fj.d_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryProvider implements d_2 {
    public static final Companion factory = new Companion(null);
    private final Provider remoteRepositoryProvider;

    public RemoteRepositoryProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "remoteRepository");
        this.remoteRepositoryProvider = provider;
    }

    public static final RemoteRepositoryProvider create(Provider provider) {
        return factory.createProvider(provider);
    }

    @Override
    public RemoteRepositoryImpl get() {
        Companion companion = factory;
        Object obj = remoteRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The provider must yield an HttpRemoteRepository; any other type throws
        // ClassCastException at this cast.
        return companion.createRepository((HttpRemoteRepository) obj);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final RemoteRepositoryProvider createProvider(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "remoteRepository");
            return new RemoteRepositoryProvider(provider);
        }

        public final RemoteRepositoryImpl createRepository(HttpRemoteRepository httpRemoteRepository) {
            Intrinsics.checkNotNullParameter(httpRemoteRepository, "remoteRepository");
            return new RemoteRepositoryImpl(httpRemoteRepository);
        }
    }
}
