/*
 * A single shared provider whose get() calls createFactory(), which returns a new
 * SoundNotificationPreferences.OrderAssignedSoundKey on every call, so injected keys are never
 * shared.
 */
package app.sound;

public final class SoundFactoryProvider implements Fj.d_2 {
    public static final SoundFactoryProvider INSTANCE = new SoundFactoryProvider();

    private SoundFactoryProvider() {
    }

    /**
     * Returns the one shared INSTANCE without allocating.
     */
    public static final SoundFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.OrderAssignedSoundKey createFactory() {
        return new SoundNotificationPreferences.OrderAssignedSoundKey();
    }

    @Override
    public SoundNotificationPreferences.OrderAssignedSoundKey get() {
        return createFactory();
    }
}
