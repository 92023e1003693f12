/*
 * Singleton provider that returns a new OrderItemsSorter from every get(); the static createSorter
 * yields the same result without the instance, and nothing is cached.
 */
package app.ordergroups;

public final class ItemsSorterProvider implements Fj.d_2 {
    public static final ItemsSorterProvider INSTANCE = new ItemsSorterProvider();

    private ItemsSorterProvider() {
    }

    @Override
    public OrderItemsSorter get() {
        return createSorter();
    }

    public static final ItemsSorterProvider getInstance() {
        return INSTANCE;
    }

    public static final OrderItemsSorter createSorter() {
        return new OrderItemsSorter();
    }
}
