package edgetoedge

import android.view.View
import androidx.core.view.WindowInsetsCompat
import insets.doOnApplyWindowInsets

/** Lays a screen's root view out of the way of the system bars: their insets are added to its padding. */
object EdgeToEdge {
    fun applyTo(view: View) = view.doOnApplyWindowInsets { v, insets, padding, _ ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(padding.left + bars.left, padding.top + bars.top, padding.right + bars.right, padding.bottom + bars.bottom)
    }
}
