package helpers

import android.app.Activity
import android.content.Context
import app.ui.ErrorHelper
import app.ui.ToastHelper

/** The screen that the context belongs to, where an error can be shown, or null. */
fun Context.errorHelper(): Activity? = ErrorHelper.unwrap(this) as? Activity

/** Shows the server's error text to the driver. */
fun Activity.showError(text: String) = ToastHelper.show(this, text)
