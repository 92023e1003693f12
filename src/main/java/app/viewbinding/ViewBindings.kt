package app.viewbinding

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import viewbinding.viewBinding

/** A fragment's view binding property (viewbinding.viewBinding's) under the type the Java fragments hold. */
interface ViewBindingProperty<in F : Fragment, out T : Any> : ReadOnlyProperty<F, T>

/** viewbinding.viewBinding for Java fragments, whose bind function takes the fragment. */
object ViewBindings {
    @JvmStatic
    fun <F : Fragment, T : Any> viewBinding(fragment: F, bind: (F) -> T): ViewBindingProperty<F, T> {
        val delegate = fragment.viewBinding { bind(fragment) }
        return object : ViewBindingProperty<F, T> {
            override fun getValue(thisRef: F, property: KProperty<*>): T = delegate.getValue(thisRef, property)
        }
    }
}
