/*
 * Keeps at most one MediaPlayer per NotificationType in players. play replaces the player of that
 * type, prepares the new one asynchronously and starts it once prepared. Completion or stop
 * removes the player from the map and releases it. Every method that touches the map is
 * synchronized on the instance, including the completion callback's release.
 */
package player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import app.sound.NotificationType;
import app.sound.SoundStream;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import logging.Logger;

/**
 * Plays the app's notification sounds through MediaPlayer, one player per NotificationType, on the
 * audio stream and at the volume the sound settings give. A sound plays once or in a loop; playOnce
 * lets a looping sound end after its current pass.
 */
public class SoundPlayer {
    private final Context context;
    private final Map<NotificationType, MediaPlayer> players = new EnumMap<>(NotificationType.class);

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void play(NotificationType type, Uri uri, SoundStream stream, float volume, boolean loop) {
        // A new sound of the same type cuts off the old one rather than playing over it.
        stop(type);
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(usageOf(stream))
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        player.setLooping(loop);
        player.setVolume(volume, volume);
        try {
            // A null uri falls back to the system's default notification sound.
            player.setDataSource(context, uri != null ? uri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } catch (IOException | RuntimeException e) {
            Logger.error(e);
            // A player whose source fails is released and never stored, so isPlaying stays false
            // for the type.
            player.release();
            return;
        }
        player.setOnPreparedListener(MediaPlayer::start);
        // While looping is on, completion does not fire. After playOnce turns looping off, the
        // pass that is playing ends here and its player is dropped.
        player.setOnCompletionListener(done -> release(type, done));
        // The player is stored before preparation, so isPlaying is already true while the sound
        // loads.
        players.put(type, player);
        player.prepareAsync();
    }

    /** A looping sound of the type ends after the pass it is playing. */
    public synchronized void playOnce(NotificationType type) {
        MediaPlayer player = players.get(type);
        if (player != null) {
            player.setLooping(false);
        }
    }

    public synchronized boolean isPlaying(NotificationType type) {
        // This tracks whether a player is held for the type, not whether audio is sounding at this
        // moment.
        return players.containsKey(type);
    }

    public synchronized void stop(NotificationType type) {
        MediaPlayer player = players.remove(type);
        if (player != null) {
            player.release();
        }
    }

    /** Stops every sound. */
    public synchronized void release() {
        for (NotificationType type : NotificationType.values()) {
            stop(type);
        }
    }

    private synchronized void release(NotificationType type, MediaPlayer player) {
        // The identity check keeps a newer player that play stored under the same type. The
        // finished player is released either way.
        if (players.get(type) == player) {
            players.remove(type);
        }
        player.release();
    }

    private static int usageOf(SoundStream stream) {
        if (stream instanceof SoundStream.AlarmStream) {
            return AudioAttributes.USAGE_ALARM;
        }
        if (stream instanceof SoundStream.MusicStream) {
            return AudioAttributes.USAGE_MEDIA;
        }
        if (stream instanceof SoundStream.NotificationStream) {
            return AudioAttributes.USAGE_NOTIFICATION;
        }
        // Any other stream, null included, falls to the ringtone usage, since instanceof is false
        // for null.
        return AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
    }
}
