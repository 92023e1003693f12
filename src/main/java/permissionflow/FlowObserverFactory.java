package permissionflow;

import javax.inject.Provider;

/** Supplies the system parameter handed as the wizard's settings store (BubblePermissionSetting) to the permissions wizard's component, a new one on each get(). */
public final class FlowObserverFactory implements Fj.d_2<BubblePermissionSetting> {
    private final Provider parameter;

    private FlowObserverFactory(Provider parameter) {
        this.parameter = parameter;
    }

    public static FlowObserverFactory create(Provider parameter) {
        return new FlowObserverFactory(parameter);
    }

    @Override
    public BubblePermissionSetting get() {
        return new BubblePermissionSetting((parameters.SystemParameter) parameter.get());
    }
}
