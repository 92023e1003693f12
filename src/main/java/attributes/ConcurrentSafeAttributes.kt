/*
 * Stores attributes in a ConcurrentHashMap for use across threads. Under a race, computeIfAbsent
 * may run block more than once, but putIfAbsent makes every caller return whichever value was
 * stored first.
 */
package attributes

import java.util.concurrent.ConcurrentHashMap

private class ConcurrentSafeAttributes : AttributesBase() {

    override val map = ConcurrentHashMap<AttributeKey<*>, Any>()

    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        val res = map[key]
        if (res != null) {
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            return res as T
        }

        val newValue = block()
        val raceExistingValue = map.putIfAbsent(key, newValue)

        @Suppress("UNCHECKED_CAST")
        return (raceExistingValue ?: newValue) as T
    }
}
