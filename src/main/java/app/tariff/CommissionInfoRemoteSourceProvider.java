package app.tariff;

/**
 * Each get yields a new CommissionInfoRemoteSource wrapping whatever CommissionCalculator
 * remoteRepository supplies at that call.
 */
public final class CommissionInfoRemoteSourceProvider implements Fj.d_2 {

    public static final CommissionInfoRemoteSourceProviderFactory factory = new CommissionInfoRemoteSourceProviderFactory(null);

    private final Yl.a_2 remoteRepository;

    public static final class CommissionInfoRemoteSourceProviderFactory {
        private CommissionInfoRemoteSourceProviderFactory() {
        }

        /**
         * marker is ignored; it only makes a public constructor available to the shared factory.
         */
        public CommissionInfoRemoteSourceProviderFactory(pm.k_2 marker) {
            this();
        }

        public final CommissionInfoRemoteSourceProvider create(Yl.a_2 remoteRepository) {
            pm.t_2.i(remoteRepository, "remoteRepository");
            return new CommissionInfoRemoteSourceProvider(remoteRepository);
        }

        public final CommissionInfoRemoteSource createRemoteSource(CommissionCalculator remoteRepository) {
            pm.t_2.i(remoteRepository, "remoteRepository");
            return new CommissionInfoRemoteSource(remoteRepository);
        }
    }

    public CommissionInfoRemoteSourceProvider(Yl.a_2 remoteRepository) {
        pm.t_2.i(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    public static final CommissionInfoRemoteSourceProvider create(Yl.a_2 remoteRepository) {
        return factory.create(remoteRepository);
    }

    public CommissionInfoRemoteSource get() {
        // The field is named repository, but the supplied object is cast to CommissionCalculator;
        // any other type fails with ClassCastException.
        Object repository = remoteRepository.get();
        pm.t_2.h(repository, "get(...)");
        return factory.createRemoteSource((CommissionCalculator) repository);
    }
}
