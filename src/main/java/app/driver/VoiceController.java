/*
 * Plays a server-sent audio URL as assistant speech through a new MediaPlayer per call; playback
 * starts once asynchronous preparation finishes, and the player is released on completion, on
 * error or when setup throws.
 */
package app.driver;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import timber.log.Timber;

/** Speaks the voice replies that the server sends as audio URLs. */
public class VoiceController implements Clock, DriverStatus, DriverConfig {

    public void speakUrl(String url) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(MediaPlayer::release);
        // Returning true marks the error handled, so the completion listener is not called as well
        // and release is not repeated.
        player.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Timber.e(e, "voice reply %s", url);
            player.release();
        }
    }
}
