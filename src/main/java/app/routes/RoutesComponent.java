package app.routes;

import app.events.EventChannels;

/**
 * What the app graph hands the components that fill a screen's base fields
 * (BaseScreenComponent, app.chat.di.DaggerOrderChatComponent): exactly the getters they call, most
 * of them those that the commission screens' components take too (CoreComponent, app.di2.AppComponent).
 */
public interface RoutesComponent extends CoreComponent, app.di2.AppComponent {
    EventChannels getEventChannels();
}
