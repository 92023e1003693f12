package insets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls block with the window insets each time they are applied to the view, with the view's
 * padding and margins as they were before the first call, so that the block can add the insets to
 * them instead of piling them up.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect, Rect) -> Unit) {
    val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val margin = Rect(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, padding, margin)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
