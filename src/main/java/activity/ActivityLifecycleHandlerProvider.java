/*
 * Supplies ActivityLifecycleHandler objects for Fj.d_2 from one shared provider, INSTANCE, which
 * getInstance() also returns. Both get() and the static create() build a new handler on every
 * call; the handler has no fields.
 */
package activity;

public final class ActivityLifecycleHandlerProvider implements Fj.d_2 {
    public static final ActivityLifecycleHandlerProvider INSTANCE = new ActivityLifecycleHandlerProvider();

    private ActivityLifecycleHandlerProvider() {
    }

    public static final ActivityLifecycleHandlerProvider getInstance() {
        return INSTANCE;
    }

    public static final ActivityLifecycleHandler create() {
        return new ActivityLifecycleHandler();
    }

    @Override
    public ActivityLifecycleHandler get() {
        return create();
    }
}
