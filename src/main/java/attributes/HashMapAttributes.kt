/*
 * Stores attributes in a plain HashMap with no locking. computeIfAbsent returns a stored value
 * when one is present. Otherwise it runs block, stores the result and returns it, or returns the
 * previous value that put reports.
 */
package attributes

import java.util.HashMap

private class HashMapAttributes : AttributesBase() {

    override val map: MutableMap<AttributeKey<*>, Any> = HashMap<AttributeKey<*>, Any>()

    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        val res = map[key]
        if (res != null) {
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            return res as T
        }

        val newValue = block()
        val raceExistingValue = map.put(key, newValue)

        @Suppress("UNCHECKED_CAST")
        return (raceExistingValue ?: newValue) as T
    }
}
