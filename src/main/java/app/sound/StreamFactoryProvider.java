/*
 * A single shared provider whose get() calls createFactory(), which creates a new
 * SoundNotificationPreferences.DriverLateSoundKey every time, so callers never share a key.
 */
package app.sound;

public final class StreamFactoryProvider implements Fj.d_2 {
    public static final StreamFactoryProvider INSTANCE = new StreamFactoryProvider();

    private StreamFactoryProvider() {
    }

    /**
     * Allocates nothing and always returns INSTANCE.
     */
    public static final StreamFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.DriverLateSoundKey createFactory() {
        return new SoundNotificationPreferences.DriverLateSoundKey();
    }

    @Override
    public SoundNotificationPreferences.DriverLateSoundKey get() {
        return createFactory();
    }
}
