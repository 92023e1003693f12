package app.routes;

/**
 * What a route's factory hands back for a screen: the component that fills the screen's fields.
 * Every screen component is one of these, whatever name its factory gives it (MainPreferencesEvent,
 * ServiceInfo, Destination, RouteInjector, route.RouteComponent, ...); T is the kind of screen it
 * takes, an Activity or a Fragment.
 */
public interface Injector<T> {
    void inject(T screen);
}
