/*
 * Pushes a view below the system bars by setting its top margin to the initial top margin plus the
 * top inset of the system bars.
 */
package com.priravik.driver.feature.main

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import android.graphics.Rect as InitialSpacing

internal open class SystemBarsTopMarginListener() :
    (View, WindowInsetsCompat, InitialSpacing, InitialSpacing) -> Unit {

    override operator fun invoke(
        view: View,
        windowInsets: WindowInsetsCompat,
        extra: InitialSpacing,
        initialMargin: InitialSpacing,
    ) {
        applyTopMargin(view, windowInsets, extra, initialMargin)
    }

    open fun applyTopMargin(
        view: View,
        windowInsets: WindowInsetsCompat,
        extra: InitialSpacing,
        initialMargin: InitialSpacing,
    ) {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // This works only for views with FrameLayout.LayoutParams. Other params make the cast
        // throw.
        val params = view.layoutParams as FrameLayout.LayoutParams
        // The base is the initial margin, so calling this again with the same insets leaves the
        // margin unchanged. For example, an initial 12 plus a 24 inset gives 36 on every call.
        params.topMargin = initialMargin.top + systemBars.top
        // Reassigning layoutParams is what makes the view apply the new margin.
        view.layoutParams = params
    }
}
