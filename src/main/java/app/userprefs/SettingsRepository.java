package app.userprefs;

/** The settings repository that the order screens' fragment component takes (driver.DriverSettingsRepository). */
public class SettingsRepository {
}
