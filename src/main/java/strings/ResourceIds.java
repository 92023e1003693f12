package strings;

import com.priravik.driver.R;

/** Texts of the shared intercity order's actions sheet and its cancel dialog. */
public abstract class ResourceIds {
    public static int actionStructAddresses = R.string.action_struct_addresses;
    public static int actionSkip = R.string.action_skip;
    public static int cancelOrderTitle = R.string.intercity_cancel_order_title;
    public static int cancelOrderMessage = R.string.intercity_cancel_order_message;
    public static int cancelOrderConfirm = R.string.cancel_order_confirm;
    public static int cancelOrderDismiss = R.string.intercity_cancel_order_dismiss;
}
