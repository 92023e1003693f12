package attributes

/** A typed key for [Attributes]; keys are compared by identity. */
class AttributeKey<T : Any>(val name: String)

/** A map of typed values, each stored under an [AttributeKey] of its own type. */
interface Attributes {
    /** The value under [key]; throws when there is none. */
    operator fun <T : Any> get(key: AttributeKey<T>): T

    fun <T : Any> put(key: AttributeKey<T>, value: T)

    /** The value under [key], or the one [block] makes, stored under it first. */
    fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T

    val allKeys: List<AttributeKey<*>>
}

/** Keeps the values in the [map] that a subclass chooses. */
abstract class AttributesBase : Attributes {
    protected abstract val map: MutableMap<AttributeKey<*>, Any>

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: AttributeKey<T>): T =
        map[key] as T? ?: throw IllegalStateException("No instance for key $key")

    override fun <T : Any> put(key: AttributeKey<T>, value: T) {
        map[key] = value
    }

    override val allKeys: List<AttributeKey<*>>
        get() = map.keys.toList()
}
