/*
 * Creates a MainPreferencesEffect from a NotificationsInteractor and a WizardDataSource, both held
 * as javax.inject Providers. create stores the providers in a new NotificationsProvider. get
 * resolves them (the interactor first), null-checks each and passes them to the shared factory's
 * newInstance. SettingsProvider in this package produces the NotificationsInteractor type from a
 * SettingsRepository.
 */
package app.wiring;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.wizard.repository.WizardDataSource;

public final class NotificationsProvider implements Fj.d_2<MainPreferencesEffect> {

    public static final NotificationsProviderFactory factory = new NotificationsProviderFactory(null);

    /**
     * Resolved only inside get. Holding the provider lets construction of the interactor wait
     * until a MainPreferencesEffect is requested.
     */
    private final Provider<NotificationsInteractor> notificationsInteractor;
    /**
     * Supplies the WizardDataSource. The field name is the label reported by the null checks.
     */
    private final Provider<WizardDataSource> getCounterObserver;

    public NotificationsProvider(Provider<NotificationsInteractor> notificationsInteractor, Provider<WizardDataSource> getCounterObserver) {
        Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
        Intrinsics.checkNotNullParameter(getCounterObserver, "getCounterObserver");
        this.notificationsInteractor = notificationsInteractor;
        this.getCounterObserver = getCounterObserver;
    }

    public static final NotificationsProvider create(Provider<NotificationsInteractor> notificationsInteractor, Provider<WizardDataSource> getCounterObserver) {
        return factory.create(notificationsInteractor, getCounterObserver);
    }

    /**
     * A null from the first provider throws before the WizardDataSource provider is consulted.
     */
    @Override
    public MainPreferencesEffect get() {
        NotificationsProviderFactory notificationsProviderFactory = factory;
        NotificationsInteractor notificationsInteractor = this.notificationsInteractor.get();
        Intrinsics.checkNotNullExpressionValue(notificationsInteractor, "get(...)");
        WizardDataSource wizardDataSource = this.getCounterObserver.get();
        Intrinsics.checkNotNullExpressionValue(wizardDataSource, "get(...)");
        return notificationsProviderFactory.newInstance(notificationsInteractor, wizardDataSource);
    }

    public static final class NotificationsProviderFactory {
        private NotificationsProviderFactory() {
        }

        public NotificationsProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NotificationsProvider create(Provider<NotificationsInteractor> notificationsInteractor, Provider<WizardDataSource> getCounterObserver) {
            Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
            Intrinsics.checkNotNullParameter(getCounterObserver, "getCounterObserver");
            return new NotificationsProvider(notificationsInteractor, getCounterObserver);
        }

        /**
         * Repeats the null checks, so a direct call with null arguments fails here instead of
         * reaching the MainPreferencesEffect constructor.
         */
        public final MainPreferencesEffect newInstance(NotificationsInteractor notificationsInteractor, WizardDataSource getCounterObserver) {
            Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
            Intrinsics.checkNotNullParameter(getCounterObserver, "getCounterObserver");
            return new MainPreferencesEffect(notificationsInteractor, getCounterObserver);
        }
    }
}
