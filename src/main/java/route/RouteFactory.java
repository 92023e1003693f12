package route;

import app.routes.InjectorFactory;

/**
 * A route factory whose component is a RouteComponent (app.wizard.di.WizardInjector).
 */
public interface RouteFactory extends InjectorFactory {
    @Override
    RouteComponent create(Object screen);
}
