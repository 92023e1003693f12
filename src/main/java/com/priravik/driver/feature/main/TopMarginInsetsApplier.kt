/*
 * Sets a view's top margin to its initial top margin plus the system window's top inset.
 */
package com.priravik.driver.feature.main

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import android.graphics.Rect as InitialSpacing

internal open class TopMarginInsetsApplier() :
    (View, WindowInsetsCompat, InitialSpacing, InitialSpacing) -> Unit {

    override operator fun invoke(view: View, insets: WindowInsetsCompat, extra: InitialSpacing, initialMargin: InitialSpacing) {
        applyTopMargin(view, insets, extra, initialMargin)
    }

    open fun applyTopMargin(view: View, insets: WindowInsetsCompat, extra: InitialSpacing, initialMargin: InitialSpacing) {
        // The view's params must be FrameLayout.LayoutParams, or this throws ClassCastException.
        val params = view.layoutParams as FrameLayout.LayoutParams
        // Starting from the initial margin keeps the result the same across calls. For example, an
        // initial 8 plus a 24 inset gives 32.
        params.topMargin = initialMargin.top + insets.systemWindowInsetTop
        view.layoutParams = params
    }
}
