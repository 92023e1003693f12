/*
 * A single shared provider whose get() goes through createFactory(), which builds a new
 * SoundNotificationPreferences.OrderOfferedSoundKey on every call, so no two requests share a key.
 */
package app.sound;

public final class ErrorFactoryProvider implements Fj.d_2 {
    public static final ErrorFactoryProvider INSTANCE = new ErrorFactoryProvider();

    private ErrorFactoryProvider() {
    }

    /**
     * Allocates nothing; every caller gets the same INSTANCE.
     */
    public static final ErrorFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.OrderOfferedSoundKey createFactory() {
        return new SoundNotificationPreferences.OrderOfferedSoundKey();
    }

    @Override
    public SoundNotificationPreferences.OrderOfferedSoundKey get() {
        return createFactory();
    }
}
