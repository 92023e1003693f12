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
}
