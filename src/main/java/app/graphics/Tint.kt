package app.graphics

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/** Tints the drawable with the colours. */
fun applyTint(drawable: Drawable, tint: ColorStateList) {
    drawable.setTintList(tint)
}
