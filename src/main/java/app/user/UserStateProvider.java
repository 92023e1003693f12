/*
 * Injection provider that assembles a ServiceInfo from four dependencies: a GetDeviceId, a
 * GetAdvertisingId, an ItemDetails and a UserIdStore. The static create and the shared
 * UserStateFactory build providers, and get resolves all four Providers, casts each to its type
 * and passes them to createState in that order. Nothing is cached here, so every get yields a new
 * ServiceInfo.
 */
package app.user;

import javax.inject.Provider;
import advertising.GetAdvertisingId;
import device.GetDeviceId;

public final class UserStateProvider implements Fj.d_2 {
    private final Provider deviceIdProvider;
    private final Provider advertisingIdProvider;
    private final Provider localRepositoryProvider;
    private final Provider memoryRepositoryProvider;
    public static final UserStateFactory factory = new UserStateFactory();

    public UserStateProvider(
        Provider getDeviceId,
        Provider getAdvertisingId,
        Provider localRepository,
        Provider memoryRepository
    ) {
        this.deviceIdProvider = getDeviceId;
        this.advertisingIdProvider = getAdvertisingId;
        this.localRepositoryProvider = localRepository;
        this.memoryRepositoryProvider = memoryRepository;
    }

    public static final UserStateProvider create(
        Provider deviceIdProvider,
        Provider advertisingIdProvider,
        Provider localRepositoryProvider,
        Provider memoryRepositoryProvider
    ) {
        // Argument order matters: the Providers are raw, so passing them in the wrong order still
        // compiles, but a cast in get then throws ClassCastException when a Provider yields a
        // different type.
        return UserStateProvider.factory.create(deviceIdProvider, advertisingIdProvider, localRepositoryProvider, memoryRepositoryProvider);
    }

    @Override
    public ServiceInfo get() {
        UserStateFactory factory = UserStateProvider.factory;
        // The four Providers are resolved one after another in field order on each call; a failure
        // in any of them stops get before a ServiceInfo is built.
        Object deviceId = this.deviceIdProvider.get();
        Object advertisingId = this.advertisingIdProvider.get();
        Object localRepo = this.localRepositoryProvider.get();
        Object memoryRepo = this.memoryRepositoryProvider.get();
        return factory.createState(
            (GetDeviceId) deviceId,
            (GetAdvertisingId) advertisingId,
            (ItemDetails) localRepo,
            (UserIdStore) memoryRepo
        );
    }

    public static final class UserStateFactory {
        private UserStateFactory() {}

        public final UserStateProvider create(
            Provider getDeviceId,
            Provider getAdvertisingId,
            Provider localRepository,
            Provider memoryRepository
        ) {
            return new UserStateProvider(getDeviceId, getAdvertisingId, localRepository, memoryRepository);
        }

        public final ServiceInfo createState(
            GetDeviceId getDeviceId,
            GetAdvertisingId getAdvertisingId,
            ItemDetails localRepository,
            UserIdStore memoryRepository
        ) {
            return new ServiceInfo(getDeviceId, getAdvertisingId, localRepository, memoryRepository);
        }
    }
}
