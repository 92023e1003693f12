/*
 * A single shared provider whose get() calls createFactory(), which builds a new
 * SoundNotificationPreferences.MessageSoundKey each time, so keys handed out are never shared.
 */
package app.sound;

public final class ChannelFactoryProvider implements Fj.d_2 {
    public static final ChannelFactoryProvider INSTANCE = new ChannelFactoryProvider();

    private ChannelFactoryProvider() {
    }

    /**
     * Returns the same INSTANCE on every call.
     */
    public static final ChannelFactoryProvider create() {
        return INSTANCE;
    }

    public static final SoundNotificationPreferences.MessageSoundKey createFactory() {
        return new SoundNotificationPreferences.MessageSoundKey();
    }

    @Override
    public SoundNotificationPreferences.MessageSoundKey get() {
        return createFactory();
    }
}
