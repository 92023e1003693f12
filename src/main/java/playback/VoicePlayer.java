package playback;

/**
 * The player of spoken replies that VoiceAvailability and VoicePlayerOwner hold; no caller plays
 * through it.
 */
public final class VoicePlayer {
}
