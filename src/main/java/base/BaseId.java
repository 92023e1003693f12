package base;

/**
 * The id of the base (the dispatch office) whose orders and zones the driver gets: the order
 * groups' reply names it (app.ordergroups.OrderGroupsRemote), and what is kept per base (the zones'
 * order, app.ordergroups.ZonePreferences) goes under it. 0 until it is known.
 */
public final class BaseId {
    private volatile long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
