package app.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The fragment whose layout holds this view, or null when the view is not in a fragment. */
fun View.findHostFragment(): Fragment? =
    try {
        FragmentManager.findFragment(this)
    } catch (e: IllegalStateException) {
        null
    }
