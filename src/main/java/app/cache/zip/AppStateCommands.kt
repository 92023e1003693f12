package app.cache.zip

import android.content.Context

/** What the cache zipping needs of the app: its context, whose cache folder takes the zip. */
class AppStateCommands(val context: Context)
