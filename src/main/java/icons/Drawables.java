package icons;

import com.priravik.driver.R;

/** Icons of the push notifications' actions (PushNotifier). */
public abstract class Drawables {
    public static int ic_push_action = R.drawable.ic_push_action;
    public static int ic_accept = R.drawable.ic_accept;
}
