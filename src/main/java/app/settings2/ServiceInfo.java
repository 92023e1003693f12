package app.settings2;

/** The value of the audio stream row (presentation.SoundInfo) as the reducer knows it. */
public interface ServiceInfo {
}
