package permissionflow;

import javax.inject.Provider;

/** Supplies the skip of the bubble permission (IgnoreBubblePermissionUseCase) to the permissions wizard's component, a new one on each get(). */
public final class FlowControllerFactory implements Fj.d_2<usecases.IgnoreBubblePermissionUseCase> {
    private final Provider cache;
    private final Provider preference;
    private final Provider setting;

    private FlowControllerFactory(Provider cache, Provider preference, Provider setting) {
        this.cache = cache;
        this.preference = preference;
        this.setting = setting;
    }

    public static FlowControllerFactory create(Provider cache, Provider preference, Provider setting) {
        return new FlowControllerFactory(cache, preference, setting);
    }

    @Override
    public usecases.IgnoreBubblePermissionUseCase get() {
        return new usecases.IgnoreBubblePermissionUseCase((BubblePermissionCache) cache.get(), (BubblePermissionPreference) preference.get(), (BubblePermissionSetting) setting.get());
    }
}
