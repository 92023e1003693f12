package app.routes;

/**
 * Implemented by the Application: it holds the app-wide dependency graph that the screens' component
 * lookups (ComponentLocator.locate, ParentComponents.of, RouteLookup.find, ...) hand to their builders.
 */
public interface ComponentHolder {
    Object getComponent();
}
