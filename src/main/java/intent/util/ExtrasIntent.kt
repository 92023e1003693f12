package intent.util

import android.content.Intent

/** IntentExtensionsKt.createExtrasIntent as the Kotlin screens call it: a top-level function of pairs. */
fun createExtrasIntent(vararg params: Pair<String, Any?>): Intent = IntentExtensionsKt.createExtrasIntent(params)
