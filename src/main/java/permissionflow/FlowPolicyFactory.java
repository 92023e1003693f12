package permissionflow;

import javax.inject.Provider;

/** Supplies the skip of the bubble permission in the preferences (BubblePermissionPreference) to the permissions wizard's component, a new one on each get(). */
public final class FlowPolicyFactory implements Fj.d_2<BubblePermissionPreference> {
    private final Provider preferencesStore;

    private FlowPolicyFactory(Provider preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    public static FlowPolicyFactory create(Provider preferencesStore) {
        return new FlowPolicyFactory(preferencesStore);
    }

    @Override
    public BubblePermissionPreference get() {
        return new BubblePermissionPreference((preferences.PreferencesStore) preferencesStore.get());
    }
}
