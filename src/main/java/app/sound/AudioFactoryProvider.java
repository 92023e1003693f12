package app.sound;

/**
 * Stateless singleton. create() always returns INSTANCE, yet get() builds a new
 * AlarmSoundKey on every call.
 */
public final class AudioFactoryProvider implements Fj.d_2 {
    public static final AudioFactoryProvider INSTANCE = new AudioFactoryProvider();

    private AudioFactoryProvider() {
    }

    public static final AudioFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.AlarmSoundKey createFactory() {
        return new SoundNotificationPreferences.AlarmSoundKey();
    }

    @Override
    public SoundNotificationPreferences.AlarmSoundKey get() {
        return createFactory();
    }
}
