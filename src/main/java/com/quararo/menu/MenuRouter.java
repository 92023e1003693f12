/*
 * Declares the destinations that MenuList's open() reaches for WEB and SCREEN items. Each method
 * starts from the Context or Activity it is given, and the ForResult methods take an Activity
 * where the others take a Context.
 */
package com.quararo.menu;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

/** The screens and pages that the driver's menu opens (app.navigation.MenuNavigator). */
public interface MenuRouter {
    void openWeb(Context context, String url, String title);

    void openFiltersListForResult(Activity activity);

    void showSystemProblems(Context context);

    void openAutoAssignFiltersForResult(Activity activity);

    /**
     * MenuList passes the item's raw value here, which can be null, while the other value-taking
     * methods get it as an empty string when absent.
     */
    void openSharedIntercity(Context context, String uid);

    void openFeedback(Context context);

    void openRefuelFlow(Context context, String refuelUid);

    void openSocialPages(Context context);

    void openActivateCalsavoPremium(Context context, String promotion);

    void openActivateCalsavo(Context context);

    void openGasStations(Context context);

    void openCommissions(Context context);

    void openWebForResult(Activity activity, String url, String title, boolean postting, boolean parseQuery);

    void openSupport(Context context);

    void openMainPreferencesForResult(Activity activity);

    void openMoneyTransferToDriver(Context context);

    void openCashOutCalsavo(Context context);

    void openProfileForResult(Activity activity);

    void openReplenish(Context context);

    void openTopUpCalsavo(Context context);

    /**
     * Takes a FragmentManager rather than a Context; MenuList passes the activity's
     * supportFragmentManager and the item's value, empty when absent.
     */
    void showCalsavoIdDialog(FragmentManager fragmentManager, String id);

    void openServices(Context context);

    void openShiftList(Context context);
}
