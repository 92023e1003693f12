/*
 * Supplies voice-command preference entries through one shared provider instance. Each get builds
 * a new VoiceCommandsSettings.VoiceCommandsEntry from the "voice_commands" name, the shared
 * enabled_voice key and true.
 */
package app.sound;

public final class VoiceCommandsEntryProvider implements Fj.d_2 {
    public static final VoiceCommandsEntryProvider INSTANCE = new VoiceCommandsEntryProvider();

    private VoiceCommandsEntryProvider() {
    }

    public static final VoiceCommandsEntryProvider getInstance() {
        return INSTANCE;
    }

    public static final VoiceCommandsSettings.VoiceCommandsEntry createVoiceCommandsEntry() {
        return new VoiceCommandsSettings.VoiceCommandsEntry();
    }

    @Override
    public VoiceCommandsSettings.VoiceCommandsEntry get() {
        return createVoiceCommandsEntry();
    }
}
