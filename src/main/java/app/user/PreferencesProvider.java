/*
 * Provides ItemDetails objects built around a PreferencesStore. The static create and
 * PreferencesFactory make providers, and get resolves the store from the wrapped Provider, casts
 * it, and returns factory.createPreferences for it.
 */
package app.user;

import javax.inject.Provider;
import preferences.PreferencesStore;

public final class PreferencesProvider implements Fj.d_2 {
    private final Provider preferencesStoreProvider;
    public static final PreferencesFactory factory = new PreferencesFactory();

    public PreferencesProvider(Provider preferencesStore) {
        this.preferencesStoreProvider = preferencesStore;
    }

    public static final PreferencesProvider create(Provider preferencesStoreProvider) {
        return PreferencesProvider.factory.create(preferencesStoreProvider);
    }

    @Override
    public ItemDetails get() {
        PreferencesFactory factory = PreferencesProvider.factory;
        // Resolved on each get with no caching here, so each call produces a separate ItemDetails
        // over whatever store the Provider returns.
        Object store = this.preferencesStoreProvider.get();
        return factory.createPreferences((PreferencesStore) store);
    }

    public static final class PreferencesFactory {
        private PreferencesFactory() {}

        public final PreferencesProvider create(Provider preferencesStore) {
            return new PreferencesProvider(preferencesStore);
        }

        public final ItemDetails createPreferences(PreferencesStore preferencesStore) {
            return new ItemDetails(preferencesStore);
        }
    }
}
