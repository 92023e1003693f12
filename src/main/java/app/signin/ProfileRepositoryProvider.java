/*
 * Supplies ProfileRepository instances that wrap a RemoteProfileApi taken from an injected
 * provider; RemoteProfileApiProvider in this package builds objects of that dependency type from
 * an HttpClient. get resolves the dependency on every call and checks it for null before the
 * shared Factory constructs the repository.
 */
package app.signin;

import talbenex.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepositoryProvider implements InstanceFactory<ProfileRepository> {
    public static final Factory factory = new Factory(null);
    private final Provider<RemoteProfileApi> remoteRepository;

    public ProfileRepositoryProvider(Provider<RemoteProfileApi> remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final ProfileRepositoryProvider create(Provider<RemoteProfileApi> remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new ProfileRepositoryProvider(remoteRepository);
        }

        /**
         * Takes a resolved RemoteProfileApi so a repository can be built without a provider; a
         * null argument is rejected.
         */
        public final ProfileRepository createRepository(RemoteProfileApi remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new ProfileRepository(remoteRepository);
        }
    }

    public static final ProfileRepositoryProvider of(Provider<RemoteProfileApi> remoteRepository) {
        return factory.create(remoteRepository);
    }

    @Override // talbenex.InstanceFactory
    public ProfileRepository get() {
        Factory sharedFactory = factory;
        RemoteProfileApi remoteProfileApi = this.remoteRepository.get();
        Intrinsics.checkNotNullExpressionValue(remoteProfileApi, "get(...)");
        return sharedFactory.createRepository(remoteProfileApi);
    }
}
