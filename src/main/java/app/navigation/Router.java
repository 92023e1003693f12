package app.navigation;

/**
 * The name the settings components give analytics.UserInfoAnalytics (the app graph's getter of this type
 * hands them that service).
 */
public interface Router {
}
