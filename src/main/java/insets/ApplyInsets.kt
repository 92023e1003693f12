package insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Calls block with the system bars' insets each time the window's insets are applied to the view
 * (the status bar's height as top, for one).
 */
fun doOnApplyInsets(view: View, block: (View, Insets) -> Unit) {
    view.doOnApplyWindowInsets { target, windowInsets, _, _ ->
        block(target, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
    }
}
