package component;

/** A screen's component: what its parts are built from (app.cars.DependenciesDelegate for the change-car screen). */
public interface ComponentHolder {
}
