/*
 * Supplies RemoteTalbeNexSource objects: it keeps an injected Provider of RemoteStatusRepository
 * and, on each get(), pulls a repository from it and wraps it in a new source through the shared
 * static Factory. The static create method builds the provider itself through the same Factory.
 */
package talbenex;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSourceProvider implements Fj.d_2<RemoteTalbeNexSource> {

    /**
     * One Factory instance is shared by create and get; it holds no state.
     */
    public static final Factory factory = new Factory(null);

    private final Provider<RemoteStatusRepository> remoteRepository;

    public RemoteSourceProvider(Provider<RemoteStatusRepository> remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    public static final RemoteSourceProvider create(Provider<RemoteStatusRepository> remoteRepository) {
        return factory.createProvider(remoteRepository);
    }

    @Override
    public RemoteTalbeNexSource get() {
        Factory factoryInstance = factory;
        RemoteStatusRepository remoteStatusRepository = this.remoteRepository.get();
        // A null repository from the Provider makes checkNotNullExpressionValue throw before any
        // source is built.
        Intrinsics.checkNotNullExpressionValue(remoteStatusRepository, "get(...)");
        return factoryInstance.createSource(remoteStatusRepository);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        public final RemoteSourceProvider createProvider(Provider<RemoteStatusRepository> remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new RemoteSourceProvider(remoteRepository);
        }

        public final RemoteTalbeNexSource createSource(RemoteStatusRepository remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new RemoteTalbeNexSource(remoteRepository);
        }
    }
}
