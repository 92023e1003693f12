package colors

import android.graphics.Color

/** The colour a "#RRGGBB" or "#AARRGGBB" text names ("#" may be left out); throws on any other text. */
fun String.parseHexColor(): Int = Color.parseColor(if (startsWith("#")) this else "#$this")

/** Black text on a light background, white on a dark one (by the background's luminance). */
fun String.contrastTextColor(): Int {
    val background = parseHexColor()
    val luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background) + 0.114 * Color.blue(background)) / 255
    return if (luminance > 0.5) Color.BLACK else Color.WHITE
}
