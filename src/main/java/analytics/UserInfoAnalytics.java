package analytics;

/** Reports that the driver's details were sent (an activity result OK in BaseActivity). */
public class UserInfoAnalytics implements p2.Tracker, app.navigation.Router {

    private final Analytics analytics;

    public UserInfoAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void sendUserInfo() {
        analytics.logEvent("user_info");
    }
}
