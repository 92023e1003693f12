/*
 * Exposes string resource ids as static fields, so code names Strings.x where it would name
 * R.string.x. The fields are not final, so callers read the value set when the class loads rather
 * than a constant copied into their own code.
 */
package resources;

import com.priravik.driver.R;

/** String resource ids. */
public abstract class Strings {
    public static int numberFormat = R.string.numberFormat;
    public static int notifications_title_one = R.string.notifications_title_one;
    public static int notifications_title_many = R.string.notifications_title_many;
    public static int notifications_source = R.string.notifications_source;
    public static int order_offer_title = R.string.order_offer_title;
    public static int accept_order = R.string.accept_order;
    /** The order's arrival bar (app.order.action.OrderActionsView). */
    public static int default_main_action = R.string.default_main_action;
    /**
     * The timer and default texts below come in arrival and delivery pairs.
     */
    public static int fixed_arrival_interval = R.string.fixed_arrival_interval;
    public static int arrival_timer = R.string.arrival_timer;
    public static int delivery_start_timer = R.string.delivery_start_timer;
    public static int delivery_status_timer = R.string.delivery_status_timer;
    public static int arrival_time_default = R.string.arrival_time_default;
    public static int delivery_time_default = R.string.delivery_time_default;
    public static int order_not_found = R.string.order_not_found;
}
