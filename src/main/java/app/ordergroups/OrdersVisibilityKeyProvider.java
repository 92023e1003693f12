/*
 * Singleton provider that hands out a new GroupVisibilityPreferences.OrdersVisibilityKey on every
 * get() or createKey call; nothing is cached.
 */
package app.ordergroups;

public final class OrdersVisibilityKeyProvider implements Fj.d_2 {
    public static final OrdersVisibilityKeyProvider INSTANCE = new OrdersVisibilityKeyProvider();

    private OrdersVisibilityKeyProvider() {
    }

    @Override
    public GroupVisibilityPreferences.OrdersVisibilityKey get() {
        return createKey();
    }

    public static final OrdersVisibilityKeyProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Each key built here runs the VisibilityKey constructor with GroupType.ORDERS, so it carries
     * the factory's key for that type.
     */
    public static final GroupVisibilityPreferences.OrdersVisibilityKey createKey() {
        return new GroupVisibilityPreferences.OrdersVisibilityKey();
    }
}
