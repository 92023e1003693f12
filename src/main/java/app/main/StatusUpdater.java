package app.main;

import events.AppEvent;

/** Brings the driver's status up to date when the main screen comes to the front: a poll now. */
public final class StatusUpdater {
    private final AppEvent appEvent;

    public StatusUpdater(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    public void refresh() {
        appEvent.notifyChanged();
    }
}
