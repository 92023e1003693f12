package navigation;

import events.AppEvent;

/**
 * The session's way of bringing a newly attached screen up to date: flush asks for a poll of the
 * server now, so the screen shows the state of this moment rather than of the last periodic poll.
 */
public class Navigator {
    private final AppEvent appEvent;

    public Navigator(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    public void flush() {
        appEvent.notifyChanged();
    }
}
