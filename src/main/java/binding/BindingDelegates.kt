package binding

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import viewbinding.viewBinding

/** A fragment's view binding property (viewbinding.viewBinding) under the name that Java screens hold it by. */
interface BindingDelegate<T> : ReadOnlyProperty<Fragment, T>

/** viewbinding.viewBinding for Java screens: bind gets the fragment. */
object BindingDelegates {
    @JvmStatic
    fun <T : Any> viewBinding(fragment: Fragment, bind: (Fragment) -> T): BindingDelegate<T> =
        object : BindingDelegate<T>, ReadOnlyProperty<Fragment, T> by fragment.viewBinding({ bind(fragment) }) {}
}
