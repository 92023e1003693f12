package storage

/** What this device keeps of the driver's account (AccountRepository's local side); AccountRepositoryProvider is handed it. */
class LocalAccountSource
