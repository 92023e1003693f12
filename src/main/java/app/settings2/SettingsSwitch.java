/*
 * Gives the switchable rows second names: each constant is the same MainPreferenceKey singleton as
 * its row, which means those key types implement this interface. SettingsMapModule applies a
 * SetEnabled effect only when its key casts to SettingsSwitch and otherwise emits nothing. So a
 * row key outside this type never reaches AppSettingsActions.
 */
package app.settings2;

/**
 * The settings switches that AppSettingsActions applies: each is the key of its row on the main
 * settings screen.
 */
public interface SettingsSwitch {
    SettingsSwitch DarkTheme = MainPreferenceKey.ThemeKey.INSTANCE;
    SettingsSwitch AutoSwitchTheme = MainPreferenceKey.GeneralKey.INSTANCE;
    SettingsSwitch AppThemeButton = MainPreferenceKey.BackgroundKey.INSTANCE;
    SettingsSwitch MapZoomControls = MainPreferenceKey.MapKey.INSTANCE;
    SettingsSwitch CompactOrders = MainPreferenceKey.DisplayKey.INSTANCE;
    SettingsSwitch Vibration = MainPreferenceKey.BooleanKey.INSTANCE;
    SettingsSwitch Voice = MainPreferenceKey.SupportKey.INSTANCE;
    SettingsSwitch Voip = MainPreferenceKey.PhoneKey.INSTANCE;
    SettingsSwitch OrganizationName = MainPreferenceKey.AccountKey.INSTANCE;
    SettingsSwitch AssignedOrderShimmer = MainPreferenceKey.RatingKey.INSTANCE;
    SettingsSwitch ReversedButtonsDialog = MainPreferenceKey.EmailKey.INSTANCE;
    SettingsSwitch AppLaunchButton = MainPreferenceKey.UnitsKey.INSTANCE;
    SettingsSwitch KeepScreenOn = MainPreferenceKey.DiagnosticsKey.INSTANCE;
    SettingsSwitch LegacyFlag = MainPreferenceKey.TariffKey.INSTANCE;
    SettingsSwitch LegacyOption = MainPreferenceKey.AboutKey.INSTANCE;
    SettingsSwitch OfflineMaps = MainPreferenceKey.CacheKey.INSTANCE;
}
