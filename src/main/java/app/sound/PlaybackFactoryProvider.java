/*
 * A single shared provider whose get() goes through createFactory(), which creates a new
 * SoundNotificationPreferences.ClientLateSoundKey each time, so callers never share a key.
 */
package app.sound;

public final class PlaybackFactoryProvider implements Fj.d_2 {
    public static final PlaybackFactoryProvider INSTANCE = new PlaybackFactoryProvider();

    private PlaybackFactoryProvider() {
    }

    /**
     * Returns the one shared INSTANCE and allocates nothing.
     */
    public static final PlaybackFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.ClientLateSoundKey createFactory() {
        return new SoundNotificationPreferences.ClientLateSoundKey();
    }

    @Override
    public SoundNotificationPreferences.ClientLateSoundKey get() {
        return createFactory();
    }
}
