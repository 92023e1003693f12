package app.routes;

/**
 * The base of the app.chat.di screen components.
 */
public interface RouteSubcomponent extends RouteInjector {
}
