package app.sound;

/**
 * setCalling, reset and the plain stop take no NotificationType, unlike play, setMuted and setEnabled.
 */
public interface SoundsController {
    void play(NotificationType type);

    void play(NotificationType type, boolean loop);

    void playOnce(NotificationType type);

    void stop(NotificationType type);

    void setMuted(NotificationType type,
                  boolean muted);

    void setEnabled(NotificationType type,
                    boolean enabled);

    void setCalling(boolean calling);

    void stop();

    void reset();

    /** The type's alert after a push (PushNotifier): its sound, as play plays it. */
    default void playAlert(NotificationType type, boolean loop) {
        play(type, loop);
    }
}
