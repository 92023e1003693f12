package app.push

import android.content.Context

/** The app's context as the push handling is handed it (ContextInfoProvider builds it). */
class ContextInfo(private val context: Context)
