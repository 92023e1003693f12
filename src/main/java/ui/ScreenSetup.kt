package ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import app.ui.ToastHelper
import helpers.ToolbarHelper

/** The screen's view binding made the content view (ToastHelper.inflateBinding). */
fun <T> ComponentActivity.inflateBinding(inflate: (LayoutInflater) -> T, third: Boolean): T? =
    ToastHelper.inflateBinding(this, inflate, third)

/** The toolbar with its title and the back arrow (ToolbarHelper.setup). */
fun Toolbar.setup(title: String, onBack: () -> Unit) = ToolbarHelper.setup(this, title, onBack)

fun setToolbarTitle(toolbar: Toolbar, title: String?) {
    toolbar.title = title
}

/**
 * How many items must be picked, in words: the range with both bounds, else the minimum or the
 * maximum alone; null with neither.
 */
fun formatRequirements(
    context: Context,
    min: String?,
    max: String?,
    @StringRes minRes: Int,
    @StringRes maxRes: Int,
    @StringRes rangeRes: Int,
): CharSequence? = when {
    min != null && max != null -> context.getString(rangeRes, min, max)
    min != null -> context.getString(minRes, min)
    max != null -> context.getString(maxRes, max)
    else -> null
}
