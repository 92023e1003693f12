/*
 * Broadcast receiver created by RingerModeHandler. It keeps the handler it was built for and
 * reaches the sound controller through RingerModeHandler.soundsControllerOf.
 */
package ringer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sound.SoundsController;

public final class RingerReceiver extends BroadcastReceiver {
    final RingerModeHandler handler;

    RingerReceiver(RingerModeHandler handler) {
        this.handler = handler;
    }

    // Stops the sounds once the ringer mode switches to normal (2)
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as -1 and, like any mode other than 2, is ignored. A null context
        // or intent also returns without doing anything.
        if (context != null && intent != null && intent.getIntExtra("android.media.EXTRA_RINGER_MODE", -1) == 2) {
            SoundsController soundsControllerOf = RingerModeHandler.soundsControllerOf(this.handler);
            soundsControllerOf.stop();
        }
    }
}
