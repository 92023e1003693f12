package repository

// The app's and the driver's repositories as the wiring package's providers are handed them
// (app.wiring.AppStateProvider, DriverProvider, SystemProblemsProvider).

/** The app's state at the dispatch server. */
class RemoteAppRepository

/** The driver at the dispatch server. */
class DriverRepository

/** The app's state (the system problems' source). */
class AppStateRepository
