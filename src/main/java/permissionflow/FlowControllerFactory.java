package permissionflow;

/** Supplies the skip of the bubble permission (IgnoreBubblePermissionUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowControllerFactory implements Fj.d_2<usecases.IgnoreBubblePermissionUseCase> {
    private final Yl.a_2 cache;
    private final Yl.a_2 preference;
    private final Yl.a_2 setting;

    private FlowControllerFactory(Yl.a_2 cache, Yl.a_2 preference, Yl.a_2 setting) {
        this.cache = cache;
        this.preference = preference;
        this.setting = setting;
    }

    public static FlowControllerFactory create(Yl.a_2 cache, Yl.a_2 preference, Yl.a_2 setting) {
        return new FlowControllerFactory(cache, preference, setting);
    }

    @Override
    public usecases.IgnoreBubblePermissionUseCase get() {
        return new usecases.IgnoreBubblePermissionUseCase((BubblePermissionCache) cache.get(), (BubblePermissionPreference) preference.get(), (BubblePermissionSetting) setting.get());
    }
}
