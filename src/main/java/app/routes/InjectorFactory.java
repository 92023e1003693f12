package app.routes;

/**
 * The value of every entry in the route tables (ActivityRoutes, FragmentRoutes): it builds the
 * component of the screen it is handed. EventProcessor calls create; the app.di factories implement
 * the same call as createInjector, so each name falls back on the other and an implementer writes
 * one of them. The resolvers (ScreenResolver) write theirs as resolve.
 */
public interface InjectorFactory {
    default Injector<?> create(Object screen) {
        return createInjector(screen);
    }

    default Injector<?> createInjector(Object screen) {
        return create(screen);
    }
}
