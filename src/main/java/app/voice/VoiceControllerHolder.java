package app.voice;

/**
 * The name the settings components give review.InAppReviewDelegate (the app graph's getter of this type
 * hands them that service).
 */
public interface VoiceControllerHolder {
}
