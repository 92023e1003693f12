package app.routes;

/**
 * A route factory written as a resolver: resolve builds the screen's Destination, and create, the
 * call the route tables' readers make, is resolve.
 */
public interface ScreenResolver extends InjectorFactory {
    Destination<?> resolve(Object screen);

    @Override
    default Destination<?> create(Object screen) {
        return resolve(screen);
    }
}
