package com.priravik.driver.push

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.DaggerAppComponent
import app.routes.ComponentLocator
import app.sound.NotificationType

/**
 * The driver swiped the pushes' notification away (PushNotifier's delete intent): the message
 * sound, which loops while the notification shows, stops.
 */
class CancelNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        (ComponentLocator.locate(context) as DaggerAppComponent).soundsController.stop(NotificationType.Message)
    }

    companion object {
        fun createPendingIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(context, 0, Intent(context, CancelNotificationReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
