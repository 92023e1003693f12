package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Combines two LiveData: the result is worked out again from both latest values whenever either changes. */
object LiveDataCombiner {
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A?, B?) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            addSource(first) { value = combiner(it, second.value) }
            addSource(second) { value = combiner(first.value, it) }
        }
}
