@file:JvmName("IntentKtx")

package intent.util

import android.app.PendingIntent
import android.content.Intent

// IntentExtensionsKt's calls as the Kotlin callers write them: a function to import, an extension.

fun createExtrasIntent(vararg params: Pair<String, *>): Intent = IntentExtensionsKt.createExtrasIntent(params)

fun Intent.addNewTaskFlag(): Intent = IntentExtensionsKt.addNewTaskFlag(this)

/** FlagsKt.withImmutableFlag with its default flags (FLAG_UPDATE_CURRENT), as the Kotlin callers write it. */
fun withImmutableFlag(flags: Int = PendingIntent.FLAG_UPDATE_CURRENT): Int = FlagsKt.withImmutableFlag(flags)
