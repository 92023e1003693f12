package app.user;

import advertising.GetAdvertisingId;
import device.GetDeviceId;

/**
 * The driver's device as the app describes it (UserStateProvider builds it): its id, its advertising
 * id, and the local and memory stores of the driver.
 */
public class ServiceInfo {
    private final GetDeviceId getDeviceId;
    private final GetAdvertisingId getAdvertisingId;
    private final ItemDetails localRepository;
    private final UserIdStore memoryRepository;

    public ServiceInfo(GetDeviceId getDeviceId, GetAdvertisingId getAdvertisingId, ItemDetails localRepository, UserIdStore memoryRepository) {
        this.getDeviceId = getDeviceId;
        this.getAdvertisingId = getAdvertisingId;
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }
}
