/*
 * Holds the drawable ids of the order details' action icons as static int fields, one for each
 * action, which callers read directly.
 */
package icons;

import com.priravik.driver.R;

/** Icons of the order details' actions sheet (OrderDetailsActionsFragment). */
public abstract class AppIcons {
    /**
     * The fields are not final, so an assignment anywhere changes the icon that every later reader
     * gets.
     */
    public static int iconArrive = R.drawable.ic_action_arrive;
    public static int iconReport = R.drawable.ic_action_report;
    public static int iconCallClient = R.drawable.ic_action_call_client;
    public static int iconClientChat = R.drawable.ic_action_client_chat;
    public static int iconOperatorChat = R.drawable.ic_action_operator_chat;
    public static int iconMoneyTransfer = R.drawable.ic_action_money_transfer;
    public static int iconComplete = R.drawable.ic_action_complete;
    public static int iconResume = R.drawable.ic_action_resume;
    public static int iconFiscalize = R.drawable.ic_action_fiscalize;
    public static int iconCancel = R.drawable.ic_action_cancel;
}
