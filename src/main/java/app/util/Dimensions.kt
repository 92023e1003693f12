package app.util

import android.content.Context
import kotlin.math.roundToInt

/** The dp value in pixels on this screen. */
fun Context.px(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
