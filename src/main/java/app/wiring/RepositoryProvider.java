/*
 * Produces a MainPreferencesCommand over a DriverInfoRepository obtained through a javax.inject
 * Provider. create stores the provider in a new RepositoryProvider. get resolves it, rejects null
 * and calls the shared factory's newInstance, which constructs a new command on every call.
 * DriverProvider in this package takes a provider of MainPreferencesCommand as one of its inputs.
 */
package app.wiring;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.driver2.DriverInfoRepository;

public final class RepositoryProvider implements Fj.d_2<MainPreferencesCommand> {

    public static final RepositoryProviderFactory factory = new RepositoryProviderFactory(null);

    private final Provider<DriverInfoRepository> repository;

    public RepositoryProvider(Provider<DriverInfoRepository> repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static final RepositoryProvider create(Provider<DriverInfoRepository> repository) {
        return factory.create(repository);
    }

    /**
     * The repository provider is called once per get call, and nothing here keeps the result
     * between calls.
     */
    @Override
    public MainPreferencesCommand get() {
        RepositoryProviderFactory repositoryProviderFactory = factory;
        DriverInfoRepository driverInfoRepository = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(driverInfoRepository, "get(...)");
        return repositoryProviderFactory.newInstance(driverInfoRepository);
    }

    public static final class RepositoryProviderFactory {
        private RepositoryProviderFactory() {
        }

        public RepositoryProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RepositoryProvider create(Provider<DriverInfoRepository> repository) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            return new RepositoryProvider(repository);
        }

        /**
         * The direct construction path. It checks the repository itself, so callers that skip get
         * still cannot pass null through.
         */
        public final MainPreferencesCommand newInstance(DriverInfoRepository repository) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            return new MainPreferencesCommand(repository);
        }
    }
}
