package app.sound;

import preferences.PreferencesStore;

/**
 * Provider for VolumePreferences. It resolves the PreferencesStore provider on every get() call.
 */
public final class VolumePreferencesProvider implements Fj.d_2 {
    public static final Factory Factory = new Factory(null);
    private final Yl.a_2 preferencesStore;

    public VolumePreferencesProvider(Yl.a_2 provider) {
        pm.t_2.i(provider, "preferencesStore");
        this.preferencesStore = provider;
    }

    public static final VolumePreferencesProvider create(Yl.a_2 provider) {
        return Factory.create(provider);
    }

    @Override
    public VolumePreferences get() {
        Factory factory = VolumePreferencesProvider.Factory;
        Object resolved = this.preferencesStore.get();
        pm.t_2.h(resolved, "get(...)");
        // A new VolumePreferences is built per call. A resolved value that is not a
        // PreferencesStore fails the cast.
        return factory.createPreferences((PreferencesStore) resolved);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument is ignored. This only forwards to the private constructor.
         */
        public /* synthetic */ Factory(pm.k_2 defaultConstructorMarker) {
            this();
        }

        public final VolumePreferencesProvider create(Yl.a_2 provider) {
            pm.t_2.i(provider, "preferencesStore");
            return new VolumePreferencesProvider(provider);
        }

        public final VolumePreferences createPreferences(PreferencesStore preferencesStore) {
            pm.t_2.i(preferencesStore, "preferencesStore");
            return new VolumePreferences(preferencesStore);
        }
    }
}
