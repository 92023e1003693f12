package app.routes;

/**
 * The base of the app.di screen components (SettingsComponent, RingtonesComponent, ...).
 */
public interface ServiceInfo extends MainPreferencesEvent {
}
