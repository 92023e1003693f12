/*
 * Both filter screens take an Activity; every other method starts from any Context, with at most
 * one argument naming what to show.
 */
package orderlist;

import android.app.Activity;
import android.content.Context;

import groups.OrderGroups;

/** The screens that the order list opens (OrderListRouter). */
public interface OrderListNavigation {
    void openOrderList(Context context, OrderGroups.OrderGroupInfo orderGroupInfo);

    void openFiltersList(Activity activity);

    void openSystemProblems(Context context);

    void openAutoAssignFilters(Activity activity);

    void openSharedIntercity(Context context, String orderId);

    void openFilterTariff(Context context);
}
