package delegates

import kotlin.reflect.KProperty

// `by` delegates for dagger.Lazy and javax.inject.Provider: each read calls get()
operator fun <T> dagger.Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()

operator fun <T> javax.inject.Provider<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()
