package app.user;

import tracking.UserActivityTracker;

/** UserActivityTracker under the name that the screen components hand it by (app.routes.RoutesComponent). */
public class UserActivity extends UserActivityTracker implements xa.SettingsRepository, app.state.StateMachineProvider, app.settings.SettingsService {
}
