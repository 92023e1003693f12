package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The two sources' latest values, combined each time either of them changes (a source that has no
 * value yet is null); observed, it observes them.
 */
fun <A, B, R> combineLatest(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(first) { result.value = combine(it, second.value) }
    result.addSource(second) { result.value = combine(first.value, it) }
    return result
}
