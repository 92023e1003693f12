package contexts

import android.content.Context
import platform.LocaleUtils

/** The context in the app's chosen language (LocaleUtils), as the screens get theirs. */
fun wrapContext(context: Context): Context = LocaleUtils.localizedContext(context, true)
