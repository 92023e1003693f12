/*
 * Keeps a view's top margin clear of the system bars by adding the top system-bar inset to the
 * view's initial top margin.
 */
package com.priravik.driver.feature.main

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import android.graphics.Rect as InitialSpacing

internal open class StatusBarTopMarginListener() :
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
        // The view's parent must give it FrameLayout.LayoutParams, or this cast throws
        // ClassCastException.
        val params = view.layoutParams as FrameLayout.LayoutParams
        // Adding to the initial margin, not the current one, stops repeated inset passes from
        // stacking. An initial 16 plus a 24 inset gives 40 every time.
        params.topMargin = initialMargin.top + systemBars.top
        // Setting the params again makes the view lay out with the new margin.
        view.layoutParams = params
    }
}
