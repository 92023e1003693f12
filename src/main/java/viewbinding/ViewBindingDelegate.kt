package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made by bind on first use after the view exists and made again for
 * each new view of the fragment.
 */
fun <T : Any> Fragment.viewBinding(bind: () -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val current = thisRef.requireView()
            val cached = binding
            if (cached != null && view === current) return cached
            return bind().also {
                view = current
                binding = it
            }
        }
    }
