package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Observes the values that are not null; a null value is skipped. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T & Any) -> Unit) {
    observe(owner) { value -> if (value != null) observer(value) }
}
