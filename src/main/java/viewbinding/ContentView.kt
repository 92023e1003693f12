package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the activity's layout through its binding into the content frame and returns the
 * binding; unless attachToParent already added it, the binding's root becomes the content view.
 */
fun <T : ViewBinding> Activity.inflateContentView(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    attachToParent: Boolean,
): T {
    val binding = inflate(layoutInflater, findViewById(android.R.id.content), attachToParent)
    if (!attachToParent) setContentView(binding.root)
    return binding
}
