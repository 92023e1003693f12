/*
 * Stateless singleton: create returns the shared INSTANCE, while get() and the static
 * createSetting each build a new ZoomControlsSetting that wraps the same static key.
 */
package app.map.settings;

public final class ZoomControlsSettingProvider implements Fj.d_2 {
    public static final ZoomControlsSettingProvider INSTANCE = new ZoomControlsSettingProvider();

    private ZoomControlsSettingProvider() {
    }

    public static final ZoomControlsSettingProvider create() {
        return INSTANCE;
    }

    public static final ZoomControlsPreferences.ZoomControlsSetting createSetting() {
        return new ZoomControlsPreferences.ZoomControlsSetting();
    }

    @Override
    public ZoomControlsPreferences.ZoomControlsSetting get() {
        return createSetting();
    }
}
