package app.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.priravik.remote.dto.push.PushMessage
import logging.Logger
import java.io.IOException

/**
 * Plays a server message's own voice (Params.VoiceUrl) once, unless the message turns its sound
 * off; a new message's voice takes the place of one still playing. Messages without a voice get
 * the app's message sound from their dialog (DialogPushHandler) or notification instead.
 */
class PushSoundController(private val context: Context) {
    private var player: MediaPlayer? = null

    fun play(message: PushMessage) {
        val url = message.params?.voiceUrl
        if (message.isPlaySoundDisabled || url.isNullOrBlank()) return
        player?.release()
        val next = MediaPlayer()
        player = next
        next.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        next.setOnPreparedListener { it.start() }
        next.setOnCompletionListener {
            it.release()
            if (player === it) player = null
        }
        try {
            next.setDataSource(context, android.net.Uri.parse(url))
            next.prepareAsync()
        } catch (e: IOException) {
            Logger.error(e)
            next.release()
            player = null
        }
    }
}
