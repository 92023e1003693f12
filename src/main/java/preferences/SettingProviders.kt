package preferences

/**
 * The settings components' providers: each get() builds a new value from what its sources give at
 * that moment.
 */
fun <R> provide(build: () -> R): Fj.d_2<R> = Fj.d_2 { build() }

/** The value a source gives, as the type its consumer takes. */
@Suppress("UNCHECKED_CAST")
fun <T> Yl.a_2<*>.value(): T = get() as T
