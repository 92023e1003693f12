/*
 * Fixed-capacity stack of released objects: release pushes onto the end of the array, acquire pops
 * the most recently released one, and the same instance can't be held twice.
 */
package app.pool

/**
 * The pool size is limited.
 */
open class ObjectPool(maxSize: Int) : Pool {
    init {
        // A capacity of zero or less throws, so the backing array always has at least one slot.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

    private val items: Array<Any?> = arrayOfNulls(maxSize)
    private var size = 0

    private fun containsInstance(instance: Any): Boolean {
        for (i in 0 until size) {
            // Uses identity (===), so an equal but distinct object may still be released; the scan
            // is linear in the current size.
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: Any): Boolean {
        if (containsInstance(instance)) {
            throw IllegalStateException("Already in the pool!")
        }

        // When full, the instance is not stored and false is returned, leaving it to the caller.
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex] as Any
            // Clears the vacated slot so the pool no longer references the handed-out object; an
            // empty pool returns null.
            items[lastPooledIndex] = null
            --size

            return instance
        }
        return null
    }
}
