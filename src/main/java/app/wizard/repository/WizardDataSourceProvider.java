/*
 * Supplies WizardDataSource objects from a provider of LocalRepository. The nested Factory, held
 * once in FACTORY, creates both the provider, through create, and each data source, so
 * construction goes through it. Each get() asks the wrapped provider for a repository, rejects
 * null and builds a new WizardDataSource around it. Whether the repository is also new each time
 * depends on the wrapped provider.
 */
package app.wizard.repository;

import javax.inject.Provider;

import localstore.LocalRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WizardDataSourceProvider implements app.wizard.repository.Factory {

    /**
     * Stateless and shared by all instances; the null argument only selects the constructor that
     * takes the marker.
     */
    public static final Factory FACTORY = new Factory(null);
    private final Provider repository;

    public WizardDataSourceProvider(Provider localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.repository = localRepository;
    }

    public static final WizardDataSourceProvider create(Provider provider) {
        return FACTORY.createProvider(provider);
    }

    @Override
    public WizardDataSource get() {
        Factory factory = FACTORY;
        // A null result throws NullPointerException on the next line, naming the get(...)
        // expression, before any data source is built.
        Object localRepository = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(localRepository, "get(...)");
        return factory.createDataSource((LocalRepository) localRepository);
    }

    public static final class Factory {

        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final WizardDataSourceProvider createProvider(Provider localRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            return new WizardDataSourceProvider(localRepository);
        }

        public final WizardDataSource createDataSource(LocalRepository localRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            return new WizardDataSource(localRepository);
        }
    }
}
