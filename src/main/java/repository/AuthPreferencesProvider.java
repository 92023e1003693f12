package repository;

import javax.inject.Provider;

/** PreferencesStoreProvider under the name MainPreferencesComponent wires it by. */
public final class AuthPreferencesProvider {
    private AuthPreferencesProvider() {
    }

    public static PreferencesStoreProvider create(Provider preferencesStore) {
        return PreferencesStoreProvider.create(preferencesStore);
    }
}
