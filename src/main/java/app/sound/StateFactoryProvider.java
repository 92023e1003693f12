/*
 * A single shared provider whose get() delegates to createFactory(), which builds a new
 * SoundNotificationPreferences.StatusChangedSoundKey on each call, so no two requests share a key.
 */
package app.sound;

public final class StateFactoryProvider implements Fj.d_2 {
    public static final StateFactoryProvider INSTANCE = new StateFactoryProvider();

    private StateFactoryProvider() {
    }

    /**
     * Returns the same INSTANCE to every caller.
     */
    public static final StateFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.StatusChangedSoundKey createFactory() {
        return new SoundNotificationPreferences.StatusChangedSoundKey();
    }

    @Override
    public SoundNotificationPreferences.StatusChangedSoundKey get() {
        return createFactory();
    }
}
