package app.routes;

/**
 * A component that fragment components take their dependencies from
 * (app.navigation.destination.FragmentComponent).
 */
public interface ScreenComponent {
}
