/*
 * Builds a NotificationsInteractor over a SettingsRepository obtained through a javax.inject
 * Provider. The shared static factory holds both steps: create wraps the provider in a
 * SettingsProvider, and newInstance constructs the interactor, which get calls after resolving and
 * null-checking the repository. NotificationsProvider in this package consumes a provider of
 * NotificationsInteractor.
 */
package app.wiring;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.userprefs.SettingsRepository;

public final class SettingsProvider implements Fj.d_2<NotificationsInteractor> {

    /**
     * Stateless and shared. The null passed here is the ignored marker argument of the public
     * constructor.
     */
    public static final SettingsProviderFactory factory = new SettingsProviderFactory(null);

    private final Provider<SettingsRepository> repository;

    public SettingsProvider(Provider<SettingsRepository> repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static final SettingsProvider create(Provider<SettingsRepository> repository) {
        return factory.create(repository);
    }

    /**
     * Each call resolves the repository again and returns a new interactor, so two calls never
     * return the same object.
     */
    @Override
    public NotificationsInteractor get() {
        SettingsProviderFactory settingsProviderFactory = factory;
        SettingsRepository settingsRepository = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(settingsRepository, "get(...)");
        return settingsProviderFactory.newInstance(settingsRepository);
    }

    public static final class SettingsProviderFactory {
        private SettingsProviderFactory() {
        }

        public SettingsProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SettingsProvider create(Provider<SettingsRepository> repository) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            return new SettingsProvider(repository);
        }

        public final NotificationsInteractor newInstance(SettingsRepository repository) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            return new NotificationsInteractor(repository);
        }
    }
}
