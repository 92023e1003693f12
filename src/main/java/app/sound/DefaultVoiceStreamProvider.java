/*
 * Supplies audio-stream preference accessors through one shared provider instance. get delegates
 * to createDefaultVoiceSettings, which builds a new AudioStreamPreference.AudioStreamTypeAccessor
 * on every call, so no accessor is reused between callers.
 */
package app.sound;

public final class DefaultVoiceStreamProvider implements Fj.d_2 {
    public static final DefaultVoiceStreamProvider INSTANCE = new DefaultVoiceStreamProvider();

    private DefaultVoiceStreamProvider() {
    }

    public static final DefaultVoiceStreamProvider getInstance() {
        return INSTANCE;
    }

    public static final AudioStreamPreference.AudioStreamTypeAccessor createDefaultVoiceSettings() {
        return new AudioStreamPreference.AudioStreamTypeAccessor();
    }

    @Override
    public AudioStreamPreference.AudioStreamTypeAccessor get() {
        return createDefaultVoiceSettings();
    }
}
