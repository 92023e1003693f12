package playback;

import android.content.Context;

import player.SoundPlayer;

/**
 * The sound player under the name SoundPlayback takes it by.
 */
public class SoundPlayerDriver extends SoundPlayer {
    public SoundPlayerDriver(Context context) {
        super(context);
    }
}
