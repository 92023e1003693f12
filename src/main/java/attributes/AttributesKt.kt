/*
 * Copies each key and its value from other into this receiver.
 */
package attributes

internal fun Attributes.copyAll(other: Attributes) {
    other.allKeys.forEach { key ->
        @Suppress("UNCHECKED_CAST")
        put(key as AttributeKey<Any>, other[key])
    }
}
