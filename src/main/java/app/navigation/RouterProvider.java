/*
 * Supplies a MainFlowRouter through d_2. The provider itself is a lazily created singleton, but
 * get() returns a new router on every call.
 */
package app.navigation;

import Fj.d_2;

public final class RouterProvider implements d_2<MainFlowRouter> {

    /**
     * The holder class is initialized, and the instance built, only on the first getInstance()
     * call; the JVM runs class initialization once, even under concurrent calls.
     */
    private abstract static class InstanceHolder {
        private static final RouterProvider instance = new RouterProvider();

        static RouterProvider getInstance() {
            return instance;
        }
    }

    public static RouterProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MainFlowRouter createRouter() {
        return new MainFlowRouter();
    }

    @Override
    public MainFlowRouter get() {
        return createRouter();
    }
}
