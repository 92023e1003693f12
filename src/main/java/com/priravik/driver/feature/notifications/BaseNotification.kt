package com.priravik.driver.feature.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.priravik.driver.R

/**
 * Base of the app's notifiers: posts a notification under an id on a channel (made on first use),
 * and takes the one under an id away again (dispatch).
 */
abstract class BaseNotification(context: Context) {

    protected val appContext: Context = context.applicationContext

    private val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    protected fun defaultStyle(message: String): NotificationCompat.Style =
        NotificationCompat.BigTextStyle().bigText(message)

    protected fun bigPictureStyle(picture: Bitmap, title: String, message: String): NotificationCompat.Style =
        NotificationCompat.BigPictureStyle().bigPicture(picture).setBigContentTitle(title).setSummaryText(message)

    /**
     * The notifiers play their sounds themselves (SoundsController), so a channel is silent unless
     * soundUri is given: a channel's sound can't change once it is made, so sound_id and the sound
     * each get channels of their own. importance above 0 makes the channel a heads-up one. priority
     * is clamped to the notification priorities; urgentPriority raises it to the highest. playSound
     * false posts it silent; a timeout above 0 takes it away after that many milliseconds.
     */
    protected fun show(
        notificationId: Int,
        channelId: String,
        title: String,
        message: CharSequence,
        largeIcon: Bitmap? = null,
        style: NotificationCompat.Style? = null,
        buttonActions: List<NotificationCompat.Action> = emptyList(),
        pIntent_OnShowMsg: PendingIntent? = null,
        pIntent_OnDeleted: PendingIntent? = null,
        sound_id: String? = null,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        importance: Int = 0,
        soundUri: Uri? = null,
        urgentPriority: Boolean = false,
        playSound: Boolean = true,
        timeoutMs: Long = 0L,
    ) {
        val channel = listOfNotNull(channelId, sound_id, soundUri?.let { "sound" }).joinToString("_")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channel) == null) {
            val level = if (importance > 0 || urgentPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            manager.createNotificationChannel(
                NotificationChannel(channel, appContext.getString(R.string.notification_channel_name), level).apply {
                    setSound(soundUri, soundUri?.let { AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build() })
                }
            )
        }
        val builder = NotificationCompat.Builder(appContext, channel)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(title)
            .setContentText(message)
            .setLargeIcon(largeIcon)
            .setStyle(style)
            .setContentIntent(pIntent_OnShowMsg)
            .setDeleteIntent(pIntent_OnDeleted)
            .setAutoCancel(true)
            .setSilent(!playSound)
            .setPriority(
                if (urgentPriority) NotificationCompat.PRIORITY_MAX
                else priority.coerceIn(NotificationCompat.PRIORITY_MIN, NotificationCompat.PRIORITY_MAX)
            )
        if (soundUri != null) builder.setSound(soundUri)
        if (timeoutMs > 0) builder.setTimeoutAfter(timeoutMs)
        buttonActions.forEach { builder.addAction(it) }
        manager.notify(notificationId, builder.build())
    }

    /** Takes the notification posted under id away. */
    protected fun dispatch(id: Int) {
        manager.cancel(id)
    }
}
