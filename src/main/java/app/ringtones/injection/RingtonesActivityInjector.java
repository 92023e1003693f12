/*
 * Static helper that gives a RingtonesActivity its SettingsModule through the activity's setter;
 * the private constructor stops instances being made.
 */
package app.ringtones.injection;

import app.ringtones.modules.SettingsModule;

import com.priravik.feature.ringtone_preferences.ui.RingtonesActivity;

/** Fills the notification sounds screen's own field. */
public final class RingtonesActivityInjector {
    private RingtonesActivityInjector() {
    }

    public static void injectSettingsModule(RingtonesActivity instance, SettingsModule settingsModule) {
        instance.setSettingsModule(settingsModule);
    }
}
