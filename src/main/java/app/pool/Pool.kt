package app.pool

/** The pools here hand out and take back instances through AndroidX's pool contract. */
typealias Pool = androidx.core.util.Pools.Pool<Any>
