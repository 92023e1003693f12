/*
 * Keeps three raw providers and, on each get(), asks each one for its object and builds the use
 * case from them, so the providers are read only then, not at create().
 */
package permissionflow;

import javax.inject.Provider;

/** Supplies whether the bubble permission step shows (ShouldShowBubblePermissionUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowHandlerFactory implements Fj.d_2<usecases.ShouldShowBubblePermissionUseCase> {
    private final Provider analytics;
    private final Provider cache;
    private final Provider preference;

    private FlowHandlerFactory(Provider analytics, Provider cache, Provider preference) {
        this.analytics = analytics;
        this.cache = cache;
        this.preference = preference;
    }

    public static FlowHandlerFactory create(Provider analytics, Provider cache, Provider preference) {
        return new FlowHandlerFactory(analytics, cache, preference);
    }

    @Override
    public usecases.ShouldShowBubblePermissionUseCase get() {
        // The raw Provider values are cast only here, so a provider bound to another type throws
        // ClassCastException when get() runs, not when the factory is created.
        return new usecases.ShouldShowBubblePermissionUseCase((metrics.AnalyticsService) analytics.get(), (BubblePermissionCache) cache.get(), (BubblePermissionPreference) preference.get());
    }
}
