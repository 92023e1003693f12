package driver;

import app.userprefs.SettingsRepository;

/** The graph's settings repository under the name that FragmentComponent.getDriverSettings gives it. */
public class DriverSettingsRepository extends SettingsRepository {
}
