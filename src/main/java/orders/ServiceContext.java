package orders;

import android.app.Activity;
import android.content.Context;

import base.BaseService;

/**
 * Where DriverService's order controller shows things: the service as a context, and the screen
 * attached to the service, if any.
 */
public class ServiceContext {

    private final BaseService service;

    public ServiceContext(BaseService service) {
        this.service = service;
    }

    public Context getContext() {
        return service;
    }

    /** The attached screen, or null while none is attached. */
    public Activity getActivity() {
        return (Activity) service.getActivity();
    }

    public interface Factory {
        ServiceContext create(BaseService service);
    }
}
