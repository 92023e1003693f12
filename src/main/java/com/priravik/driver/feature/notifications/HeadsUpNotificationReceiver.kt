/*
 * Builds one broadcast per push button, and when one fires it cancels the notification posted
 * under the push's id.
 */
package com.priravik.driver.feature.notifications

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.priravik.remote.dto.push.PushMessage

/** A tap on a push notification's button (PushNotifier): the push's notification goes. */
class HeadsUpNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives id 0, so the notification under id 0 is the one cancelled.
        NotificationManagerCompat.from(context).cancel(intent.getIntExtra(EXTRA_PUSH_ID, 0))
    }

    companion object {
        private const val EXTRA_PUSH_ID = "push_id"

        /**
         * The request code is 31 × the push id plus the button id's hash, and it wraps on
         * overflow. For example, push 2 with a button hashing to 5 gets code 67, and a null button
         * id counts as hash 0.
         */
        fun createPendingIntent(context: Context, message: PushMessage, buttonId: String?): PendingIntent {
            val intent = Intent(context, HeadsUpNotificationReceiver::class.java)
                .putExtra(EXTRA_PUSH_ID, message.id)
                .putExtra("button_id", buttonId)
            // One pending intent per button of each push.
            return PendingIntent.getBroadcast(context, 31 * message.id + buttonId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
