package storage

/** The app's state that this device keeps (app.wiring.AppStateProvider is handed it). */
class LocalAppRepository
