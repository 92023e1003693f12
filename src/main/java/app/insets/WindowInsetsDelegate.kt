package app.insets

import android.view.View
import insets.doOnApplyInsets

/** Keeps a bar at the screen's bottom clear of the system bars: their bottom inset as the view's bottom padding. */
object WindowInsetsDelegate {
    fun wrap(view: View) {
        val bottom = view.paddingBottom
        doOnApplyInsets(view) { target, insets ->
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, bottom + insets.bottom)
        }
    }
}
