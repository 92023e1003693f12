package route;

/**
 * The base of the activity components that a RouteFactory builds (app.wizard.di.WizardComponent).
 */
public interface ActivityRouteComponent extends RouteComponent {
}
