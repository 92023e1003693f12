package tea

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Ties a store to a screen: while the screen is started it renders each state and handles each news;
 * the store ends with the screen.
 */
object StoreObserver {
    @JvmStatic
    fun observe(store: Store, owner: LifecycleOwner, render: Function1<Any, Any?>, news: Function1<Any, Any?>) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { store.states.collect { render(it) } }
                store.news.collect { news(it) }
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = store.dispose()
        })
    }
}
