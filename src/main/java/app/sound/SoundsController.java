package app.sound;

/**
 * setCalling, stop and reset take no NotificationType, unlike play, setMuted and setEnabled.
 */
public interface SoundsController {
    void play(NotificationType type);

    void setMuted(NotificationType type,
                  boolean muted);

    void setEnabled(NotificationType type,
                    boolean enabled);

    void setCalling(boolean calling);

    void stop();

    void reset();
}
