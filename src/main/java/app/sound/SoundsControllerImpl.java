package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import logging.Logger;

/**
 * Plays the app's notification sounds through MediaPlayer, one player per NotificationType: the
 * sound chosen for the type (SoundUriCache), else the device's notification sound. A sound plays
 * once or in a loop; playOnce lets a looping sound end after its current pass. Muted or disabled
 * types, and every type during a call, stay silent.
 */
public class SoundsControllerImpl implements SoundsController {

    private final Context context;
    private final SoundUriCache sounds;
    private final Map<NotificationType, MediaPlayer> players = new EnumMap<>(NotificationType.class);
    private final Set<NotificationType> muted = EnumSet.noneOf(NotificationType.class);
    private final Set<NotificationType> disabled = EnumSet.noneOf(NotificationType.class);
    private boolean calling;

    public SoundsControllerImpl(Context context, SoundUriCache sounds) {
        this.context = context;
        this.sounds = sounds;
    }

    @Override
    public void play(NotificationType type) {
        play(type, false);
    }

    @Override
    public synchronized void play(NotificationType type, boolean loop) {
        if (calling || muted.contains(type) || disabled.contains(type)) {
            return;
        }
        stop(type);
        Uri uri = sounds.getUri(type);
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        player.setLooping(loop);
        try {
            player.setDataSource(context, uri != null ? uri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } catch (IOException e) {
            Logger.error(e);
            player.release();
            return;
        }
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(done -> release(type, done));
        players.put(type, player);
        player.prepareAsync();
    }

    /** A looping sound of the type ends after the pass it is playing; a sound that does not loop is left as it is. */
    @Override
    public synchronized void playOnce(NotificationType type) {
        MediaPlayer player = players.get(type);
        if (player != null) {
            player.setLooping(false);
        }
    }

    @Override
    public synchronized void setMuted(NotificationType type, boolean muted) {
        if (muted) {
            this.muted.add(type);
            stop(type);
        } else {
            this.muted.remove(type);
        }
    }

    @Override
    public synchronized void setEnabled(NotificationType type, boolean enabled) {
        if (enabled) {
            disabled.remove(type);
        } else {
            disabled.add(type);
            stop(type);
        }
    }

    @Override
    public synchronized void setCalling(boolean calling) {
        this.calling = calling;
        if (calling) {
            stop();
        }
    }

    @Override
    public synchronized void stop() {
        for (NotificationType type : NotificationType.values()) {
            stop(type);
        }
    }

    @Override
    public synchronized void stop(NotificationType type) {
        MediaPlayer player = players.remove(type);
        if (player != null) {
            player.release();
        }
    }

    /** Stops every sound and lets every type play again. */
    @Override
    public synchronized void reset() {
        stop();
        muted.clear();
        disabled.clear();
        calling = false;
    }

    private synchronized void release(NotificationType type, MediaPlayer player) {
        if (players.get(type) == player) {
            players.remove(type);
        }
        player.release();
    }
}
