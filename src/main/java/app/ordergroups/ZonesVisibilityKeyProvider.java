/*
 * Singleton provider whose get() and static createKey each return a new
 * GroupVisibilityPreferences.ZonesVisibilityKey; no key object is kept between calls.
 */
package app.ordergroups;

public final class ZonesVisibilityKeyProvider implements Fj.d_2 {
    public static final ZonesVisibilityKeyProvider INSTANCE = new ZonesVisibilityKeyProvider();

    private ZonesVisibilityKeyProvider() {
    }

    @Override
    public GroupVisibilityPreferences.ZonesVisibilityKey get() {
        return createKey();
    }

    public static final ZonesVisibilityKeyProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Every key built here runs the VisibilityKey constructor with GroupType.ZONES, so it carries
     * the factory's key for zones.
     */
    public static final GroupVisibilityPreferences.ZonesVisibilityKey createKey() {
        return new GroupVisibilityPreferences.ZonesVisibilityKey();
    }
}
