/*
 * Singleton provider whose get() and static createKey each return a new
 * OrdersVisibilityPreferences.OrdersPreferencesKey; no key object is reused between calls.
 */
package app.ordergroups;

public final class OrdersPreferencesKeyProvider implements Fj.d_2 {
    public static final OrdersPreferencesKeyProvider INSTANCE = new OrdersPreferencesKeyProvider();

    private OrdersPreferencesKeyProvider() {
    }

    @Override
    public OrdersVisibilityPreferences.OrdersPreferencesKey get() {
        return createKey();
    }

    public static final OrdersPreferencesKeyProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Static so a key can be built without going through INSTANCE; get() simply delegates here.
     */
    public static final OrdersVisibilityPreferences.OrdersPreferencesKey createKey() {
        return new OrdersVisibilityPreferences.OrdersPreferencesKey();
    }
}
