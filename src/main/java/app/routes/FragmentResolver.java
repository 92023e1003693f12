package app.routes;

/**
 * A resolver listed in the fragment routes (FragmentDestinationResolver).
 */
public interface FragmentResolver extends ScreenResolver {
}
