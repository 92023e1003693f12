/*
 * A single shared provider whose get() delegates to createFactory(), and that method builds a new
 * SoundNotificationPreferences.OrderNotAcceptedSoundKey on every call, so no two requests share a
 * key.
 */
package app.sound;

public final class RepositoryFactoryProvider implements Fj.d_2 {
    public static final RepositoryFactoryProvider INSTANCE = new RepositoryFactoryProvider();

    private RepositoryFactoryProvider() {
    }

    /**
     * Every caller receives the same INSTANCE.
     */
    public static final RepositoryFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.OrderNotAcceptedSoundKey createFactory() {
        return new SoundNotificationPreferences.OrderNotAcceptedSoundKey();
    }

    @Override
    public SoundNotificationPreferences.OrderNotAcceptedSoundKey get() {
        return createFactory();
    }
}
