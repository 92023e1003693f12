/*
 * Supplies NavigatorResolver instances built over a DriverStateRepository obtained through a
 * javax.inject Provider. create stores the provider in a new NavigatorResolverProvider. get
 * resolves it, rejects a null repository and calls the shared factory's newInstance, which
 * constructs a fresh resolver each time. Whether resolvers share one repository depends on what
 * the stored provider returns.
 */
package app.wiring;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.driver2.DriverStateRepository;

public final class NavigatorResolverProvider implements Fj.d_2<NavigatorResolver> {

    /**
     * A shared, stateless factory, built through the marker constructor because its no-argument
     * constructor is private.
     */
    public static final NavigatorResolverProviderFactory factory = new NavigatorResolverProviderFactory(null);

    private final Provider<DriverStateRepository> stateRepository;

    public NavigatorResolverProvider(Provider<DriverStateRepository> stateRepository) {
        Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
        this.stateRepository = stateRepository;
    }

    public static final NavigatorResolverProvider create(Provider<DriverStateRepository> stateRepository) {
        return factory.create(stateRepository);
    }

    /**
     * The repository is fetched on every call rather than at construction, so each resolver gets
     * whatever the provider returns at that moment.
     */
    @Override
    public NavigatorResolver get() {
        NavigatorResolverProviderFactory navigatorResolverProviderFactory = factory;
        DriverStateRepository driverStateRepository = this.stateRepository.get();
        Intrinsics.checkNotNullExpressionValue(driverStateRepository, "get(...)");
        return navigatorResolverProviderFactory.newInstance(driverStateRepository);
    }

    public static final class NavigatorResolverProviderFactory {
        private NavigatorResolverProviderFactory() {
        }

        public NavigatorResolverProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavigatorResolverProvider create(Provider<DriverStateRepository> stateRepository) {
            Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
            return new NavigatorResolverProvider(stateRepository);
        }

        public final NavigatorResolver newInstance(DriverStateRepository stateRepository) {
            Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
            return new NavigatorResolver(stateRepository);
        }
    }
}
