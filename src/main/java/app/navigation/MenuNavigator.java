/*
 * Implements the menu router as a flat set of stateless launchers, one per menu target. Most
 * methods build an intent with no extras for a fixed activity class and start it from the given
 * context. Screens whose outcome matters are started from an Activity with a request code so the
 * result returns to that activity's onActivityResult: 224 for both filter screens, 204 for
 * preferences and 216 for profile. Some targets go through their own companion start helpers or
 * WebActivityFactory, and one shows a dialog on a supplied FragmentManager.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.quararo.auto_assign_filters.AutoAssignFiltersActivity;
import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.commission.info.CommissionsActivity;
import com.quararo.calsavo.activatebase.ActivateCalsavoActivity;
import com.quararo.calsavo.activatepremium.ActivateCalsavoPremiumActivity;
import com.quararo.calsavo.cashout.CashOutCalsavoActivity;
import com.quararo.calsavo.topup.TopUpCalsavoActivity;
import com.quararo.menu.MenuRouter;
import com.quararo.shared_intercity.SharedIntercityActivity;
import com.quararo.web.WebActivityFactory;
import com.priravik.feature.buy_shift.ui.ShiftListActivity;
import com.priravik.feature.feedback.FeedbackFlowActivity;
import com.priravik.feature.gas_stations.GasStationsFlowActivity;
import com.priravik.feature.gas_stations.refuel.ui.RefuelFlowActivity;
import com.priravik.feature.main_preferences.ui.MainPreferencesActivity;
import com.priravik.feature.money_transfer_to_driver.ui.MoneyTransferToDriverActivity;
import com.priravik.feature.profile.ui.ProfileActivity;
import com.priravik.feature.replenish.ui.ReplenishActivity;
import com.priravik.feature.services.ServicesFlowActivity;
import com.priravik.feature.social_pages.ui.SocialPagesActivity;
import com.priravik.feature.support.ui.SupportActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import calsavo.CalsavoIdDialog;

public final class MenuNavigator implements MenuRouter {

    @Override
    public void openWeb(Context context, String url, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // These are the same fixed flags as ProfileNavigator.openWebFromUrl, while
        // AutoAssignNavigator passes true, true. title is not checked and is forwarded even when
        // null.
        WebActivityFactory.startWebActivity(context, url, title, false, true);
    }

    @Override
    public void openFiltersListForResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivityForResult(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, FiltersListActivity.class), 224);
    }

    @Override
    public void showSystemProblems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The fixed arguments true, false match the other navigators, so each system-problems
        // entry point opens the flow in the same way.
        SystemProblemsFlowActivity.Companion.start(context, true, false);
    }

    @Override
    public void openAutoAssignFiltersForResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // AutoAssignFiltersActivity uses the same request code 224 as FiltersListActivity in
        // openFiltersListForResult, so a result handler cannot tell the two apart by the code
        // alone.
        activity.startActivityForResult(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, AutoAssignFiltersActivity.class), 224);
    }

    @Override
    public void openSharedIntercity(Context context, String uid) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null uid is replaced with the empty string, so SharedIntercityActivity always gets a
        // non-null argument. For example, openSharedIntercity(ctx, null) starts it with "".
        SharedIntercityActivity.Companion.start(context, uid != null ? uid : "");
    }

    @Override
    public void openFeedback(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This is a plain launch with no extras and no result. No FLAG_ACTIVITY_NEW_TASK is added,
        // so the context must be able to start an activity on its own, such as an Activity.
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, FeedbackFlowActivity.class));
    }

    @Override
    public void openRefuelFlow(Context context, String refuelUid) {
        Intrinsics.checkNotNullParameter(context, "context");
        // refuelUid is checked here, before the helper runs, so a null value fails in this method
        // rather than inside RefuelFlowActivity.
        Intrinsics.checkNotNullParameter(refuelUid, "refuelUid");
        RefuelFlowActivity.Companion.start(context, refuelUid);
    }

    @Override
    public void openSocialPages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, SocialPagesActivity.class));
    }

    /**
     * promotion goes through Intrinsics.i and is then passed unchanged.
     */
    @Override
    public void openActivateCalsavoPremium(Context context, String promotion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        ActivateCalsavoPremiumActivity.Companion.start(context, promotion);
    }

    @Override
    public void openActivateCalsavo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike openActivateCalsavoPremium, no promotion string is forwarded, so this launch
        // carries no extras at all.
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, ActivateCalsavoActivity.class));
    }

    @Override
    public void openGasStations(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The gas-stations list is opened with no extras. A specific refuel uid goes through
        // openRefuelFlow instead.
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, GasStationsFlowActivity.class));
    }

    @Override
    public void openCommissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, CommissionsActivity.class));
    }

    /**
     * Only activity and url go through Intrinsics.i. title is forwarded as given and may be null.
     * postting and parseQuery come from the caller, unlike the fixed flags in openWeb.
     */
    @Override
    public void openWebForResult(Activity activity, String url, String title, boolean postting, boolean parseQuery) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "url");
        // No request code is passed here, so the caller's onActivityResult must match whatever
        // code WebActivityFactory uses for this launch.
        WebActivityFactory.startWebActivityForResult(activity, url, title, postting, parseQuery);
    }

    @Override
    public void openSupport(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, SupportActivity.class));
    }

    @Override
    public void openMainPreferencesForResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Request code 204 identifies the preferences result in the calling activity's
        // onActivityResult.
        activity.startActivityForResult(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, MainPreferencesActivity.class), 204);
    }

    @Override
    public void openMoneyTransferToDriver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, MoneyTransferToDriverActivity.class));
    }

    @Override
    public void openCashOutCalsavo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, CashOutCalsavoActivity.class));
    }

    @Override
    public void openProfileForResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Request code 216 marks the profile result. It is distinct from 204 and 224, so the menu
        // activity can dispatch on it.
        activity.startActivityForResult(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(activity, ProfileActivity.class), 216);
    }

    @Override
    public void openReplenish(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2: the long argument falls back to its default value
        ReplenishActivity.Companion.start$default(ReplenishActivity.Companion, context, 0L, 2, null);
    }

    @Override
    public void openTopUpCalsavo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, TopUpCalsavoActivity.class));
    }

    @Override
    public void showCalsavoIdDialog(FragmentManager fragmentManager, String id) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Both null checks run before the isStateSaved test, so a null fragmentManager or id
        // throws even when the dialog would have been dropped.
        Intrinsics.checkNotNullParameter(id, "id");
        // When fragmentManager.isStateSaved() is true, the method returns and the dialog is dropped, not
        // deferred.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // The tag "calsavo_id" identifies this dialog within the given fragment manager.
        CalsavoIdDialog.Companion.newInstance(id).show(fragmentManager, "calsavo_id");
    }

    @Override
    public void openServices(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This follows the same no-extras pattern as the other plain launches. openServices and
        // openShiftList differ only in their target class.
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, ServicesFlowActivity.class));
    }

    @Override
    public void openShiftList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, ShiftListActivity.class));
    }
}
