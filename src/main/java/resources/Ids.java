package resources;

import com.priravik.driver.R;

/** View ids of the order screen's bottom panels (app.panel). */
public abstract class Ids {
    /** The button that opens the order's actions. */
    public static int secondaryButton = R.id.order_button;
    /** The panel's main action. */
    public static int mainButton = R.id.action_button;
    public static int countdownProgress = R.id.panic_countdown_progress;
    public static int countdownText = R.id.panic_countdown_text;
    public static int statusText = R.id.panic_status;
}
