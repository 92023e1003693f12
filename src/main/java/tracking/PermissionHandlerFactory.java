package tracking;

import javax.inject.Provider;

/**
 * Supplies the permissions wizard's Analytics over the app's (analytics.Analytics from the provider
 * it holds), a new one on each get() (DaggerWizardComponent).
 */
public final class PermissionHandlerFactory implements Fj.d_2<Analytics> {
    private final Provider legacyAnalytics;

    private PermissionHandlerFactory(Provider legacyAnalytics) {
        this.legacyAnalytics = legacyAnalytics;
    }

    public static PermissionHandlerFactory create(Provider legacyAnalytics) {
        return new PermissionHandlerFactory(legacyAnalytics);
    }

    @Override
    public Analytics get() {
        return new Analytics((analytics.Analytics) legacyAnalytics.get());
    }
}
