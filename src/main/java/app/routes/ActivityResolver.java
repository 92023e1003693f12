package app.routes;

/**
 * A resolver listed in the activity routes (ActivityDestinationResolver).
 */
public interface ActivityResolver extends ScreenResolver {
}
