package preferences

import javax.inject.Provider

/**
 * The settings components' providers: each get() builds a new value from what its sources give at
 * that moment.
 */
fun <R> provide(build: () -> R): Fj.d_2<R> = Fj.d_2 { build() }

/** The value a source gives, as the type its consumer takes. */
@Suppress("UNCHECKED_CAST")
fun <T> Provider<*>.value(): T = get() as T

/** A provider that builds a new value on each get(), as a class of its own (the wizard's factories). */
open class SettingFactory<R>(private val build: () -> R) : Fj.d_2<R> {
    override fun get(): R = build()
}
