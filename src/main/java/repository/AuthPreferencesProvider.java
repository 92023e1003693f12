package repository;

/** PreferencesStoreProvider under the name MainPreferencesComponent wires it by. */
public final class AuthPreferencesProvider {
    private AuthPreferencesProvider() {
    }

    public static PreferencesStoreProvider create(Yl.a_2 preferencesStore) {
        return PreferencesStoreProvider.create(preferencesStore);
    }
}
