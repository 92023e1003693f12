package support;

import android.os.Binder;

import base.ServiceCallbacks;

/** The binder that DriverService hands to its clients in this process: the service itself. */
public class LocalBinder extends Binder {
    private final ServiceCallbacks service;

    public LocalBinder(ServiceCallbacks service) {
        this.service = service;
    }

    public ServiceCallbacks getService() {
        return service;
    }
}
