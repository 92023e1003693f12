/*
 * Carries out the order screen's navigation actions by starting activities, showing dialog
 * fragments or moving the nav graph, and collapses or expands the main bottom sheet through the
 * injected SheetStateHolder. The navigator resolver sits behind a Dagger Lazy and is only resolved
 * when showButtons first needs it, so building this class does not build the resolver. Apart from
 * the two injected dependencies the class keeps no state; each method is a one-shot launch that
 * throws on null required arguments.
 */
package app.navigation;

import addresses.Address;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.quararo.chat_list.chat.OrderChatActivity;
import com.quararo.complete_order.CompleteOrderActivity;
import com.quararo.edit_route.EditRouteActivity;
import com.quararo.navigator.PickAddressFragment;
import com.quararo.navigator.PickAddressFragmentArgs;
import com.quararo.order_options_edit.options.OptionsEditActivity;
import com.quararo.web.WebActivityFactory;
import com.priravik.driver.feature.order.CallToClientFragmentArgs;
import com.priravik.feature.cancel_order.ui.CancelOrderActivity;
import com.priravik.feature.edit_arrival_time.ui.EditArrivalTimeActivity;
import com.priravik.feature.money_transfer_to_client.ui.MoneyTransferToClientActivity;
import com.priravik.remote.dto.StateFlag;

import dagger.Lazy;

import delegates.LazyDelegateKt;

import com.priravik.driver.R;

import app.ui.ErrorHelper;

import app.wiring.NavigatorResolver;

import intent.util.IntentExtensionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.main.SheetStateHolder;
import app.map.NavigatorOpener;
import dialogs.OrderDialogs;
import orders.CurrentOrder;
import app.orderstatus.OrderScreenView;
import common.Link;

public final class MainScreenNavigator implements OrderScreenView {
    /**
     * Property metadata handed to LazyDelegateKt.getValue when the lazily held resolver is read;
     * its single entry is used at index 0.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(MainScreenNavigator.class, "navigatorsInteractor", "getNavigatorsInteractor()Lcom/priravik/driver/domain/interactor/NavigatorsInteractor;", 0))};
    private final SheetStateHolder mainScreenRouter;
    private final Lazy navigatorsInteractorLazy;

    public MainScreenNavigator(Lazy navigatorsInteractorLazy, SheetStateHolder mainScreenRouter) {
        Intrinsics.checkNotNullParameter(navigatorsInteractorLazy, "navigatorsInteractorLazy");
        Intrinsics.checkNotNullParameter(mainScreenRouter, "mainScreenRouter");
        this.mainScreenRouter = mainScreenRouter;
        this.navigatorsInteractorLazy = navigatorsInteractorLazy;
    }

    /**
     * Reads through the Dagger Lazy, whose contract creates the value on first access and returns
     * that same instance afterwards.
     */
    private final NavigatorResolver getNavigatorsInteractor() {
        return (NavigatorResolver) LazyDelegateKt.getValue(this.navigatorsInteractorLazy, this, $$delegatedProperties[0]);
    }

    @Override
    public void setAutoCancelEnabled(Context context, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        EditRouteActivity.Companion.start(context, z, z2);
    }

    @Override
    public void showArrivalTimer(FragmentActivity activity, boolean z, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The id string is j, prefixed with a minus sign when z is true: z=true with j=42 gives
        // "-42", and z=false gives "42".
        OrderChatActivity.Companion.start(activity, z ? "-" + j : String.valueOf(j));
    }

    @Override
    public void showOrderInfo(FragmentActivity activity, Link link) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(link, "link");
        String url = link.getUrl();
        // Deeplinks open inside the in-app web screen; any other link goes to ErrorHelper.openUrl
        // with its defaulted arguments.
        if (link.isDeeplink()) {
            activity.startActivity(WebActivityFactory.getStartIntent(activity, url, null, false, true));
        } else {
            ErrorHelper.openUrl$default(activity, url, null, 2, null);
        }
    }

    @Override
    public void showCountdown(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        CancelOrderActivity.Companion.start$default(CancelOrderActivity.Companion, context, j, null, false, false, false, 40, null);
    }

    @Override
    public void showTitle(FragmentActivity activity, String text) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The cast assumes that the fragment under nav_host_fragment is a NavHostFragment; if no
        // fragment has that id, the call does nothing.
        NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            // text travels to call_to_client_fragment packed into CallToClientFragmentArgs as the
            // destination's argument bundle.
            navHostFragment.getNavController().navigate(R.id.call_to_client_fragment, new CallToClientFragmentArgs(text).toBundle());
        }
    }

    @Override
    public void setInPlaceEnabled(Context context, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        CompleteOrderActivity.Companion.start(context, z, z2);
    }

    @Override
    public void showEta(FragmentActivity activity, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MoneyTransferToClientActivity.Companion.start(activity, j);
    }

    @Override
    public void showStatus(FragmentActivity activity, CurrentOrder currentOrderState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(currentOrderState, "currentOrderState");
        // Opens option editing for the current order's id, with the fixed string "delivery" and
        // false as the last flag.
        OptionsEditActivity.Companion.start(activity, currentOrderState.getId(), "delivery", false);
    }

    @Override
    public void showButtons(View view, Address address) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(address, "address");
        // A new NavigatorOpener is built on each call around the resolver and given the address
        // point's latitude and longitude. The first call here is what resolves the Lazy.
        new NavigatorOpener(getNavigatorsInteractor()).openNavigationToCoordinates(view, address.getPoint().getLatitude(), address.getPoint().getLongitude());
    }

    @Override
    public void hideTimer(FragmentActivity activity, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager q0 = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(q0, "getSupportFragmentManager(...)");
        // Shows the OrderDialogs dialog for j with false, on the activity's support fragment
        // manager.
        OrderDialogs.Companion.show(q0, j, false);
    }

    @Override
    public void hideBlocks(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Explicit intent built from an empty pair array and aimed at EditArrivalTimeActivity.
        activity.startActivity(IntentExtensionsKt.createIntent(new Pair[0]).setClass(activity, EditArrivalTimeActivity.class));
    }

    @Override
    public void clear() {
        // The flag is read on every call, so a change to SelectMapAfterOrderAccept applies at the
        // next clear(): when enabled the sheet collapses, otherwise it expands.
        if (StateFlag.SelectMapAfterOrderAccept.isEnable()) {
            this.mainScreenRouter.collapse();
        } else {
            this.mainScreenRouter.expand();
        }
    }

    @Override
    public void showDeadline(FragmentActivity activity, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager q0 = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(q0, "getSupportFragmentManager(...)");
        // Showing a DialogFragment after the manager has saved its state would throw
        // IllegalStateException from the commit, so in that case the picker is silently skipped.
        if (q0.isStateSaved()) {
            return;
        }
        PickAddressFragment pickAddressFragment = new PickAddressFragment();
        pickAddressFragment.setArguments(new PickAddressFragmentArgs(j).toBundle());
        // This uses the same "pick_order_address" tag as OrderNavigator.showPickOrderAddress, so a
        // lookup by that tag finds the picker whichever path showed it.
        pickAddressFragment.show(q0, "pick_order_address");
    }
}
