package repository

import preferences.PreferencesStore

// The stored sign-in data the session wiring of MainPreferencesComponent is built over
// (PreferencesStoreProvider, AuthRepositoryProvider, TalbeNexRepositoryProvider); no screen reads
// them yet: each holds what it is built from.

/** The sign-in data kept in the app's PreferencesStore. */
class PreferencesRepository(val preferencesStore: PreferencesStore) {
    /** What RepositoryBuilderProvider builds. */
    class PreferencesRepositoryBuilder
}

/** The sign-in session: stored data and the last login code. */
class AuthRepository(val preferencesRepository: PreferencesRepository, val loginCodeCache: LoginCodeCache)

/** The self-employment session: stored data and the last login code. */
class TalbeNexRepository(val preferencesRepository: PreferencesRepository, val loginCodeCache: LoginCodeCache)
