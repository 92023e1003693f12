package pendingintent

import android.app.PendingIntent

/** The flags of the app's PendingIntents: a new intent's extras replace the old ones; immutable. */
fun pendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
