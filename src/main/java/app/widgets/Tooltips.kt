/*
 * Shows a padded label in a popup under the anchor and hands the popup back inside a Tooltip.
 */
package app.widgets

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.tooltip.Tooltip

/** Shows the text in a small popup below the view. */
fun showTooltip(anchor: View, text: String): Tooltip {
    val label = TextView(anchor.context).apply {
        this.text = text
        setBackgroundColor(0xE0333333.toInt())
        setTextColor(0xFFFFFFFF.toInt())
        // Eight dp in pixels: at density 2.0 that is 16 px on each side.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
    val popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    popup.showAsDropDown(anchor)
    return Tooltip(popup)
}
