package app.routes;

/**
 * A route factory whose component is a RouteInjector (the app.chat.di factories).
 */
public interface RouteSubcomponentFactory extends InjectorFactory {
    @Override
    RouteInjector create(Object screen);
}
