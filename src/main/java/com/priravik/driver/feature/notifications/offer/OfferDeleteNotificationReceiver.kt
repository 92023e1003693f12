/*
 * Gives each order offer's notification a delete broadcast; when that broadcast fires, the app's
 * sounds controller stops the order-offered sound.
 */
package com.priravik.driver.feature.notifications.offer

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.DaggerAppComponent
import app.routes.ComponentLocator
import app.sound.NotificationType

/** The driver swiped an order offer's notification away (PushNotifier): the offer's sound stops. */
class OfferDeleteNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        (ComponentLocator.locate(context) as DaggerAppComponent).soundsController.stop(NotificationType.OrderOffered)
    }

    companion object {
        /**
         * The request code is the order id's hash, so one order keeps one pending intent, whose
         * extras FLAG_UPDATE_CURRENT refreshes; two ids with equal hashes share one.
         */
        fun createPendingIntent(context: Context, orderId: String): PendingIntent =
            PendingIntent.getBroadcast(context, orderId.hashCode(),
                Intent(context, OfferDeleteNotificationReceiver::class.java).putExtra("order_id", orderId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
