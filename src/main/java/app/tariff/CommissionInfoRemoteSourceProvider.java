/*
 * Injection provider that creates a new CommissionInfoRemoteSource on each get(), around the
 * CommissionCalculator that an injected Provider supplies. The static factory holds both steps:
 * create wraps such a Provider in this class, and createRemoteSource builds the source from a
 * resolved calculator.
 */
package app.tariff;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommissionInfoRemoteSourceProvider implements Fj.d_2 {

    public static final CommissionInfoRemoteSourceProviderFactory factory = new CommissionInfoRemoteSourceProviderFactory(null);

    private final Provider remoteRepository;

    public static final class CommissionInfoRemoteSourceProviderFactory {
        private CommissionInfoRemoteSourceProviderFactory() {
        }

        public CommissionInfoRemoteSourceProviderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final CommissionInfoRemoteSourceProvider create(Provider remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new CommissionInfoRemoteSourceProvider(remoteRepository);
        }

        /**
         * Builds a new source on each call; the calculator is stored by reference, so sources
         * built from one calculator share it.
         */
        public final CommissionInfoRemoteSource createRemoteSource(CommissionCalculator remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new CommissionInfoRemoteSource(remoteRepository);
        }
    }

    public CommissionInfoRemoteSourceProvider(Provider remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    public static final CommissionInfoRemoteSourceProvider create(Provider remoteRepository) {
        return factory.create(remoteRepository);
    }

    public CommissionInfoRemoteSource get() {
        Object repository = remoteRepository.get();
        // A null from the Provider throws here, and an object that is not a CommissionCalculator
        // fails at the cast below.
        Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
        return factory.createRemoteSource((CommissionCalculator) repository);
    }
}
