package permissionflow;

/** Supplies whether the bubble permission step shows (ShouldShowBubblePermissionUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowHandlerFactory implements Fj.d_2<usecases.ShouldShowBubblePermissionUseCase> {
    private final Yl.a_2 analytics;
    private final Yl.a_2 cache;
    private final Yl.a_2 preference;

    private FlowHandlerFactory(Yl.a_2 analytics, Yl.a_2 cache, Yl.a_2 preference) {
        this.analytics = analytics;
        this.cache = cache;
        this.preference = preference;
    }

    public static FlowHandlerFactory create(Yl.a_2 analytics, Yl.a_2 cache, Yl.a_2 preference) {
        return new FlowHandlerFactory(analytics, cache, preference);
    }

    @Override
    public usecases.ShouldShowBubblePermissionUseCase get() {
        return new usecases.ShouldShowBubblePermissionUseCase((metrics.AnalyticsService) analytics.get(), (BubblePermissionCache) cache.get(), (BubblePermissionPreference) preference.get());
    }
}
