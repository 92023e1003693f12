package app.ui.messages

import android.app.Activity
import app.ui.ToastHelper

/** Shows a failed request's error to the driver: its message, or its kind when it has none. */
fun Activity.showError(error: Exception) {
    ToastHelper.show(this, error.message ?: error.javaClass.simpleName)
}
