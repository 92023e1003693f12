/*
 * A single shared provider whose get() delegates to the static createFactory(), which builds a new
 * SoundNotificationPreferences.NewOrderSoundKey on every call, so no two requests share a key.
 */
package app.sound;

public final class CacheFactoryProvider implements Fj.d_2 {
    public static final CacheFactoryProvider INSTANCE = new CacheFactoryProvider();

    private CacheFactoryProvider() {
    }

    /**
     * Allocates nothing; every caller receives the same INSTANCE.
     */
    public static final CacheFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.NewOrderSoundKey createFactory() {
        return new SoundNotificationPreferences.NewOrderSoundKey();
    }

    @Override
    public SoundNotificationPreferences.NewOrderSoundKey get() {
        return createFactory();
    }
}
