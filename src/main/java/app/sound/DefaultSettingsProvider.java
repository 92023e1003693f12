/*
 * Supplies vibration preference defaults through one shared provider instance. Each get call
 * builds a fresh VibrationSettingsStore.VibratePreference rather than returning a stored one, so
 * callers never share that object.
 */
package app.sound;

public final class DefaultSettingsProvider implements Fj.d_2 {
    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

    private DefaultSettingsProvider() {
    }

    public static final DefaultSettingsProvider getInstance() {
        return INSTANCE;
    }

    public static final VibrationSettingsStore.VibratePreference createDefaultSettings() {
        return new VibrationSettingsStore.VibratePreference();
    }

    @Override
    public VibrationSettingsStore.VibratePreference get() {
        return createDefaultSettings();
    }
}
