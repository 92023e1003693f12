package session;

import base.ServiceCallbacks;

import navigation.Navigator;

/**
 * The session with the bound DriverService (platform.AppStateTracker makes one when the service
 * connects): a screen is attached to the service while it is shown, and detached when it stops.
 */
public class SettingsStore {
    private final ServiceCallbacks service;
    private final Navigator navigator;

    public SettingsStore(ServiceCallbacks service, Navigator navigator) {
        this.service = service;
        this.navigator = navigator;
    }

    public void attach(SessionObserver screen) {
        service.onActivityAttached(screen);
    }

    public void detach(SessionObserver screen) {
        service.onActivityDetached(screen);
    }

    public Navigator getNavigator() {
        return navigator;
    }
}
