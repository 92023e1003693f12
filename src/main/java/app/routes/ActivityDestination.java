package app.routes;

/**
 * The app graph as the activity components that ActivityDestinationResolver builds take it: the
 * base fields' getters.
 */
public interface ActivityDestination extends RoutesComponent {
}
