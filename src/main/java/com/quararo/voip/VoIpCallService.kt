package com.quararo.voip

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.auth.NotificationUtils
import app.resources2.AppResourceIds
import com.priravik.voiplib.VoipSession
import drawables.DrawableIds
import voipclient.CallStates

/**
 * The service of a SIP call: started when a call rings (app.voip.SipCallController), it brings up
 * the call screen (VoIpCallActivity), hands the screen the call's session through its binder, and
 * keeps a notification of the call while the screen is hidden, so that the driver can go back to it
 * (or answer a ringing call from it).
 */
class VoIpCallService : Service() {
    /** What a bound screen gets: the call that the SIP stack holds now. */
    inner class CallBinder : Binder() {
        val session: VoipSession?
            get() = VoipSession.current
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder = CallBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isCallFinished()) {
            startActivity(VoIpCallActivity.createIntent(this))
        }
        return START_NOT_STICKY
    }

    /** A call screen shown hides the call's notification; one hidden during a call shows it. */
    fun setActivityVisible(visible: Boolean) {
        if (visible || isCallFinished()) {
            NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        } else {
            showNotification()
        }
    }

    fun isCallFinished(): Boolean = CallStates.stateOf(VoipSession.current) !in 4..6

    fun isBluetoothConnected(): Boolean {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
    }

    /** When the call connected, in SystemClock.elapsedRealtime's timebase (the screen's chronometer). */
    fun getCallStartTime(): Long = VoipSession.current?.connectedAt ?: 0L

    private fun showNotification() {
        NotificationUtils(this).createChannels()
        val ringing = CallStates.stateOf(VoipSession.current) == 5
        val builder = NotificationCompat.Builder(this, NotificationUtils.CHANNEL_ID)
            .setSmallIcon(DrawableIds.icClientCall)
            .setContentTitle(getString(if (ringing) AppResourceIds.incomingCallNotification else AppResourceIds.ongoingCallNotification))
            .setOngoing(true)
            .setContentIntent(VoIpCallActivity.createPendingIntent(this, null))
        if (ringing) {
            builder.addAction(0, getString(AppResourceIds.answerCall), VoIpCallActivity.createPendingIntent(this, null, "ACCEPT_CALL"))
        }
        runCatching { NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build()) }
    }

    companion object {
        private const val NOTIFICATION_ID = 7301

        /** The running service; null while no call service runs. */
        @JvmStatic
        var instance: VoIpCallService? = null
            private set
    }
}
