package language

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Follows the language the app's texts are shown in. */
open class CurrentLanguageObserver(private val context: Context) {
    fun observe(): Flow<String> = flowOf(GetCurrentLanguage(context).read())
}

/** The language the app's texts are shown in (its ISO code). */
class GetCurrentLanguage(private val context: Context) {
    fun read(): String = context.resources.configuration.locales.get(0).language
}
