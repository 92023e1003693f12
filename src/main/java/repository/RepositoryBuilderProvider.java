/*
 * Supplies PreferencesRepository.PreferencesRepositoryBuilder objects through one shared provider,
 * INSTANCE. get() and the static createBuilder() each return a new builder on every call.
 */
package repository;

public final class RepositoryBuilderProvider implements Fj.d_2 {
    public static final RepositoryBuilderProvider INSTANCE = new RepositoryBuilderProvider();

    private RepositoryBuilderProvider() {
    }

    public static final RepositoryBuilderProvider getInstance() {
        return INSTANCE;
    }

    public static final PreferencesRepository.PreferencesRepositoryBuilder createBuilder() {
        return new PreferencesRepository.PreferencesRepositoryBuilder();
    }

    @Override
    public PreferencesRepository.PreferencesRepositoryBuilder get() {
        return createBuilder();
    }
}
