package app.routes;

/**
 * The component that a DestinationFactory or a resolver builds for a screen.
 */
public interface Destination<T> extends Injector<T> {
}
