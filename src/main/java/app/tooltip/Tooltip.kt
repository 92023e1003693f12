package app.tooltip

import android.widget.PopupWindow

/** A tooltip on the screen (app.widgets.showTooltip); dismiss takes it away. */
class Tooltip(private val popup: PopupWindow) {
    fun dismiss() {
        popup.dismiss()
    }
}
