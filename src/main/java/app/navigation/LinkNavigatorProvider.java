/*
 * Injection factory that hands out AppLinkNavigator instances; the factory itself is one shared
 * object kept in a lazily initialised holder class.
 */
package app.navigation;

import dagger.internal.Factory;

public final class LinkNavigatorProvider implements Factory {
    public static LinkNavigatorProvider getInstance() {
        return LinkNavigatorHolder.getInstance();
    }

    public static AppLinkNavigator createLinkNavigator() {
        return new AppLinkNavigator();
    }

    @Override
    public AppLinkNavigator get() {
        // Builds a fresh AppLinkNavigator on every call; nothing is cached.
        return createLinkNavigator();
    }

    private static abstract class LinkNavigatorHolder {
        /**
         * JVM class initialisation runs this once, on the first getInstance call.
         */
        private static final LinkNavigatorProvider INSTANCE = new LinkNavigatorProvider();

        static LinkNavigatorProvider getInstance() {
            return INSTANCE;
        }
    }
}
