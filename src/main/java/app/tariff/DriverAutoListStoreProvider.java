/*
 * Singleton provider: instance and getInstance expose the one provider object, while get and
 * create return a new DriverAutoListStore on each call, so two get() calls never share a store.
 */
package app.tariff;

public final class DriverAutoListStoreProvider implements Fj.d_2 {

    public static final DriverAutoListStoreProvider instance = new DriverAutoListStoreProvider();

    private DriverAutoListStoreProvider() {
    }

    public static final DriverAutoListStoreProvider getInstance() {
        return instance;
    }

    public static final DriverAutoListStore create() {
        return new DriverAutoListStore();
    }

    public DriverAutoListStore get() {
        return create();
    }
}
