/*
 * Implements the app-wide navigator: each method turns one navigation request into an activity
 * start, a pending intent or a dialog fragment shown on a fragment manager. The class has no
 * fields, so its calls need no order and one instance can serve any screen. The fragment-based
 * methods do nothing once the manager has saved its state. respondToOrder parses a signed id and
 * sends it through openCancelOrder or showOrderDialog.
 */
package app.navigation;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quararo.auto_assign_filters.list.FiltersListActivity;
import com.quararo.chat_list.PanicPositionActivity;
import com.quararo.chat_list.chat.OrderChatActivity;
import com.quararo.complete_order.CompleteOrderActivity;
import com.quararo.confirm_order.ConfirmOrderActivity;
import com.quararo.edit_route.EditRouteActivity;
import com.quararo.calsavo.activatepremium.ActivateCalsavoPremiumActivity;
import com.quararo.navigator.PickAddressFragment;
import com.quararo.navigator.PickAddressFragmentArgs;
import com.quararo.navigator.PickNavigatorFragment;
import com.quararo.navigator.PickNavigatorFragmentArgs;
import com.quararo.notifications.NotificationsActivity;
import com.quararo.order_options_edit.options.OptionsEditActivity;
import com.quararo.photo_review.PhotoReviewListActivity;
import com.quararo.pushes.AlertDialogManager;
import com.quararo.web.WebActivityFactory;
import com.priravik.feature.cancel_order.ui.CancelOrderActivity;
import com.priravik.feature.edit_arrival_time.ui.EditArrivalTimeActivity;
import com.priravik.feature.money_transfer_to_client.ui.MoneyTransferToClientActivity;
import com.priravik.feature.offline_maps.ui.OfflineMapsActivity;
import com.priravik.feature.system_problems.SystemProblemsFlowActivity;
import com.priravik.driver.ui.activities.MainActivity;

import navigation.AppNavigator;
import dialogs.OrderDialogs;
import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import model.OrderPaymentType;
import model.Screen;

public final class MainFlowRouter implements AppNavigator {

    @Override
    public void openEditRoute(@NonNull Context context, boolean b, boolean b1) {
        EditRouteActivity.Companion.start(context, b, b1);
    }

    /**
     * open() delegates here, so both entry points start the filters list under request code 224.
     */
    @Override
    public void openFiltersList(@NonNull Activity activity) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(activity, FiltersListActivity.class);
        activity.startActivityForResult(intent, 224);
    }

    @Override
    public void openChat(@NonNull Context context, @NonNull String chatId) {
        OrderChatActivity.Companion.start(context, chatId);
    }

    /**
     * myAdvance is true only for MY_ADVANCE; a null payment compares unequal and gives false. Mask
     * 40 is binary 101000, which sets bits 3 and 5, so both false values go unused while title and
     * myAdvance reach the screen.
     */
    @Override
    public void openCancelOrderByType(@NonNull Context context, Long orderId, String title, @Nullable OrderPaymentType payment) {
        boolean myAdvance = payment == OrderPaymentType.MY_ADVANCE;
        // mask 40: the fourth and sixth arguments take their default values
        CancelOrderActivity.Companion.start$default(CancelOrderActivity.Companion, context, orderId, title, false, myAdvance, false, 40, null);
    }

    /**
     * Maps a screen key to a launch. A key matching none of the three cases falls through the
     * switch and opens nothing.
     */
    @Override
    public void openByScreenKey(@NonNull Activity activity, @Nullable String s) {
        // This check must come first, because a switch on a null String throws
        // NullPointerException.
        if (s == null) {
            return;
        }

        switch (s) {
            case "cities_maps":
                Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
                intent.setClass(activity, OfflineMapsActivity.class);
                activity.startActivity(intent);
                break;
            case "premium_calsavo":
                // The kind is sent as the toString() of the PremiumCalsavoKind singleton.
                ActivateCalsavoPremiumActivity.Companion.start(activity, (Screen.Calsavo.PremiumCalsavoKind.INSTANCE).toString());
                break;
            case "auto_reviews":
                activity.startActivity(PhotoReviewListActivity.Companion.createIntent(activity, null, null, false));
                break;
        }
    }

    @Override
    public void showPushDialog(@NonNull Context context, boolean finish) {
        AlertDialogManager.Companion.start(context, finish);
    }

    @Override
    public void openMoneyTransfer(@NonNull Context context, long orderId) {
        MoneyTransferToClientActivity.Companion.start(context, orderId);
    }

    @NonNull
    @Override
    public Intent createConfirmOrderIntent(@NonNull Context context) {
        return ConfirmOrderActivity.Companion.createIntent(context);
    }

    /**
     * The isStateSaved() guard exists because committing a fragment transaction after the manager
     * has saved its state throws IllegalStateException.
     */
    @Override
    public void showPickNavigator(@NonNull FragmentManager fragmentManager, @NonNull Location point) {
        // Returns without showing anything when isStateSaved() is true.
        if (fragmentManager.isStateSaved())
            return;

        PickNavigatorFragment pickNavigatorFragment = new PickNavigatorFragment();
        // Latitude and longitude are narrowed from double to float. For values between 32 and 64
        // degrees, a float has a step of about 0.0000038 degrees, so finer digits do not reach the
        // fragment.
        Bundle bundle = new PickNavigatorFragmentArgs(
                (float) point.getLatitude(),
                (float) point.getLongitude()
        ).toBundle();

        // Arguments are set while the fragment is not yet attached to any manager, before show()
        // adds it under the tag pick_navigator.
        pickNavigatorFragment.setArguments(bundle);

        pickNavigatorFragment.show(fragmentManager,"pick_navigator");
    }

    /**
     * Applies the same saved-state guard, using the activity's support fragment manager, before
     * delegating to OrderDialogs.
     */
    @Override
    public void showOrderDialog(@NonNull FragmentActivity fragmentActivity, long id, boolean isReadOnly) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved())
            return;

        OrderDialogs.Companion.show(fragmentManager, id, isReadOnly);
    }

    @Override
    public void openPanicPosition(@NonNull Context context, @NonNull String panicId) {
        PanicPositionActivity.Companion.start(context, panicId, true);
    }

    @Override
    public void openOptionsEdit(@NonNull Context context, long id, @NonNull String action, boolean isReadOnly) {
        OptionsEditActivity.Companion.start(context, id, action, isReadOnly);
    }

    /**
     * Mask 44 is binary 101100: bits 2, 3 and 5 cover the null title and both false values, so
     * only context, orderId and myAdvance are used. respondToOrder reaches this method with a
     * negated id.
     */
    @Override
    public void openCancelOrder(@NonNull Context context, Long orderId, boolean myAdvance) {
        // mask 44: the third, fourth and sixth arguments take their default values
        CancelOrderActivity.Companion.start$default(CancelOrderActivity.Companion, context, orderId, null, false, myAdvance, false, 44, null);
    }

    @Override
    public void openWebPage(@NonNull Context context, @NonNull String url, String pageCode, boolean isInternal, boolean sendSession) {
        context.startActivity(WebActivityFactory.getStartIntent(context, url, pageCode, isInternal, sendSession));
    }

    @Override
    public void openSystemProblemsFlow(@NonNull Context context, boolean b, boolean b1) {
        SystemProblemsFlowActivity.Companion.start(context, b,b1);
    }

    /**
     * Only builds and returns the notifications pending intent; the caller decides when it is
     * sent.
     */
    @Override
    public PendingIntent createNotificationIntent(@NonNull Context context, int notificationId, boolean isFavorite, String title, String text) {
        return NotificationsActivity.Companion.createPendingIntent(context, notificationId, isFavorite, title, text);
    }

    @Override
    public void openCompleteOrder(@NonNull Context context, boolean b, boolean b1) {
        CompleteOrderActivity.Companion.start(context, b, b1);
    }

    /**
     * Uses the same empty-intent and setClass pattern as the filters launch, but with a plain
     * startActivity that expects no result.
     */
    @Override
    public void openEditArrivalTime(@NonNull Context context) {
        Intent intent = IntentExtensionsKt.intentOf(new Pair[0]);
        intent.setClass(context, EditArrivalTimeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only the order id is passed; unlike openCancelOrder, there is no title or advance flag.
     */
    @Override
    public PendingIntent createCancelOrderPendingIntent(@NonNull Context context, Long orderId) {
        return CancelOrderActivity.Companion.createPendingIntent(context, orderId);
    }

    /**
     * Equivalent to openWebPage with no page code, isInternal false and sendSession true.
     */
    @Override
    public void openWebPageSimple(@NonNull Context context, @NonNull String url) {
        context.startActivity(WebActivityFactory.getStartIntent(context, url, null, false, true));
    }

    @Override
    public void showPickAddressFragment(@NonNull FragmentManager fragmentManager, long orderId) {
        // Same isStateSaved() guard as the other fragment methods.
        if (fragmentManager.isStateSaved())
            return;

        // The order id travels in the arguments bundle, and the tag pick_order_address lets
        // findFragmentByTag locate this dialog.
        PickAddressFragment pickAddressFragment = new PickAddressFragment();
        pickAddressFragment.setArguments(new PickAddressFragmentArgs(orderId).toBundle());
        pickAddressFragment.show(fragmentManager, "pick_order_address");
    }
    /**
     * With clearStack, CLEAR_TOP plus SINGLE_TOP remove the activities above an existing
     * MainActivity in the task and deliver the intent to it through onNewIntent instead of
     * creating a new copy. In either case the current activity then finishes.
     */
    @Override
    public void leaveScreen(@NonNull Activity activity, boolean clearStack) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Alias for openFiltersList, so it also starts for a result with code 224.
     */
    @Override
    public void open(@NonNull Activity activity) {
        openFiltersList(activity);
    }

    @Override
    public void closeScreen(@NonNull Activity activity) {
        activity.finish();
    }

    /**
     * Long.parseLong throws NumberFormatException for text that is not a decimal long, including
     * an empty string. For example, "-42" parses to -42, so openCancelOrder receives 42 with
     * myAdvance false, while "42" shows the order dialog as editable. Zero counts as non-negative
     * and opens the dialog.
     */
    @Override
    public void respondToOrder(@NonNull FragmentActivity activity, @NonNull String signedOrderId) {
        // A leading "-" declines the order through its cancel screen; a plain id shows it.
        long id = Long.parseLong(signedOrderId);
        if (id < 0) {
            openCancelOrder(activity, -id, false);
        } else {
            showOrderDialog(activity, id, false);
        }
    }
}
