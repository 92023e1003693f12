package analytics

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs onShown each time the fragment's screen comes to the front (is resumed). */
fun observeScreenShown(fragment: Fragment, onShown: () -> Unit) {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = onShown()
    })
}
