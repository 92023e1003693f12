/*
 * Gives access to the session, the navigator and the preferences through three getters.
 */
package app.shell;

import navigation.Navigator;
import prefs.Preferences;

public interface ServiceProvider {
    Session getSession();

    Navigator getNavigator();

    Preferences getPreferences();
}
