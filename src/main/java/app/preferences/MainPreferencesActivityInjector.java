/*
 * Each static method passes one object to one setter of the main settings screen.
 */
package app.preferences;

import app.common.ItemDecorator;
import app.settings2.MainPreferencesModule;

import com.priravik.feature.main_preferences.ui.MainPreferencesActivity;

import platform.ApplicationHolder;

/** Fills the main settings screen's own fields. */
public final class MainPreferencesActivityInjector {
    private MainPreferencesActivityInjector() {
    }

    /**
     * Despite its name, this method sets the ApplicationHolder through setApplicationHolder.
     */
    public static void injectUiController(MainPreferencesActivity instance, ApplicationHolder applicationHolder) {
        instance.setApplicationHolder(applicationHolder);
    }

    /**
     * The item decorator goes in through setNavigator.
     */
    public static void injectItemDecorator(MainPreferencesActivity instance, ItemDecorator navigator) {
        instance.setNavigator(navigator);
    }

    /**
     * The settings module becomes the screen's store factory.
     */
    public static void injectMainPreferencesModule(MainPreferencesActivity instance, MainPreferencesModule storeFactory) {
        instance.setStoreFactory(storeFactory);
    }
}
