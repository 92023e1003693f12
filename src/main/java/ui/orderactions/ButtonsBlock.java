/*
 * Runs the order-action panel in a fragment: two buttons whose visibility, labels and enabled
 * state follow one store's state, plus one-off news from that store and from a second popup store
 * that open messages, status-panel screens and dialogs. bind creates both stores through
 * FeatureStores, sends button clicks into the main store as intents, and subscribes state and news
 * handlers for the fragment's view lifecycle. Each dialog gets small action objects that hold the
 * store which raised the news, so a dialog button sends its intent back to that same store. The
 * main button label comes from the order's status, kind, payment and an optional label, and
 * several dialogs reuse it for their confirm button.
 */
package ui.orderactions;

import buttonsblock.ButtonsBlockStoreFactory;
import buttonsblock.ItemDetails;
import buttonsblock.MainPreferencesEffect;
import buttonsblock.MainPreferencesEvent;

import statuspanel.StatusItem;

import popupactions.OrdersVisibilityPreferences;
import popupactions.PopupStoreFactory;

import dialogs.DialogFactory;

import orders.CurrentOrder;

import common.TimeSpan;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources2.AppResourceIds;

import com.google.android.material.button.MaterialButton;
import com.priravik.model.waypoints.Waypoint;

import databinding.ButtonsBlockBinding;

import mvi.FeedbackTypesStore;
import stores.FeatureStores;
import tea.StoreBinder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.orderstatus.DialogShower;
import app.orderstatus.MessageView;
import app.orderstatus.OrderScreenView;

import orderstatuses.OrderStatuses;

import app.style.ViewStyler;

import units.DpConverter;

public final class ButtonsBlock {
    /**
     * Supplies the main store through StoreProvider in bind, read there through
     * access$getStoreFactory$p.
     */
    private final ButtonsBlockStoreFactory storeFactory;
    /**
     * Supplies the popup store, which only drives confirmation dialogs; read through
     * access$getPopupStoreFactory$p.
     */
    private final PopupStoreFactory popupStoreFactory;
    /**
     * Receives screen-level news from the main store (timer, countdown, status, in-place and
     * auto-cancel), always with the fragment's activity.
     */
    private final OrderScreenView statusPanelNavigator;
    /**
     * Shows error text and the no-network progress message.
     */
    private final MessageView showMessage;
    /**
     * Opens every dialog in this class.
     */
    private final DialogShower showDialog;

    /**
     * Rejects any null dependency at construction, so later calls use the fields without checks.
     */
    public ButtonsBlock(
        final ButtonsBlockStoreFactory storeFactory,
        final PopupStoreFactory popupStoreFactory,
        final OrderScreenView statusPanelNavigator,
        final MessageView showMessage,
        final DialogShower showDialog
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupStoreFactory, "popupStoreFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusPanelNavigator, "statusPanelNavigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showMessage, "showMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        this.storeFactory = storeFactory;
        this.popupStoreFactory = popupStoreFactory;
        this.statusPanelNavigator = statusPanelNavigator;
        this.showMessage = showMessage;
        this.showDialog = showDialog;
    }

    /**
     * Must run once the fragment's view exists, because getViewLifecycleOwner throws
     * IllegalStateException before that and requireContext throws if the fragment is not attached.
     * Both subscriptions are tied to the view lifecycle owner, not to the fragment itself.
     */
    public void bind(final Fragment fragment, final ButtonsBlockBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");

        // Gives FeatureStores a way to build the main store from storeFactory, reaching the
        // private field through the static accessor.
        final class StoreProvider extends Lambda implements Function0 {
            StoreProvider() {
                super(0);
            }

            @Override
            public final FeedbackTypesStore invoke() {
                return ButtonsBlock.access$getStoreFactory$p(ButtonsBlock.this).create();
            }
        }
        // Keyed by the fragment and the name "ButtonsBlockStore"; the popup store below uses
        // another name and its own factory.
        final FeedbackTypesStore store = FeatureStores.create(
            fragment,
            "ButtonsBlockStore",
            null,
            new StoreProvider(),
            2,
            null
        );

        final Context context = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Computed once from 18 and the context, then used as padding for both buttons.
        final int verticalPadding = DpConverter.dpToPx(context, 18);
        ViewStyler.applyPadding(binding.btnActions, verticalPadding);
        // The listener captures the store created above, so clicks go to that instance; the
        // clicked view is ignored.
        binding.btnActions.setOnClickListener(view -> onActionsClick(store, view));
        ViewStyler.applyPadding(binding.btnMainAction, verticalPadding);
        // The slider is read only when the button is pressed, so the intent carries the value at
        // that moment.
        binding.btnMainAction.setOnClickListener(view -> onMainActionClick(binding, store, view));

        final androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
        // Passes each state emitted by the main store to renderState with this binding.
        final class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            public final void onState(final MainPreferencesEffect state) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                ButtonsBlock.access$dispatchState(ButtonsBlock.this, binding, state);
            }

            @Override
            public Object invoke(Object p1) {
                onState((MainPreferencesEffect) p1);
                return Unit.INSTANCE;
            }
        }
        // Passes each news item from the main store to handleNews along with that store, so
        // dialogs opened from it send their intents back to it.
        final class NewsObserver extends Lambda implements Function1 {
            NewsObserver() {
                super(1);
            }

            public final void onNews(final ItemDetails news) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
                ButtonsBlock.access$dispatchNews(ButtonsBlock.this, store, fragment, news);
            }

            @Override
            public Object invoke(Object p1) {
                onNews((ItemDetails) p1);
                return Unit.INSTANCE;
            }
        }
        // Subscribes the state and news handlers for the view lifecycle owner captured above.
        StoreBinder.bind(
            store,
            owner,
            new StateObserver(),
            new NewsObserver()
        );

        // Builds the popup store from popupStoreFactory, as StoreProvider does for the main store.
        final class PopupStoreProvider extends Lambda implements Function0 {
            PopupStoreProvider() {
                super(0);
            }

            @Override
            public final FeedbackTypesStore invoke() {
                return ButtonsBlock.access$getPopupStoreFactory$p(ButtonsBlock.this).create();
            }
        }
        final FeedbackTypesStore popupStore = FeatureStores.create(
            fragment,
            "PopupOrderActionsStore",
            null,
            new PopupStoreProvider(),
            2,
            null
        );

        final androidx.lifecycle.LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner2, "getViewLifecycleOwner(...)");
        // Sends popup news to handlePopupNews with popupStore, so confirmation dialogs answer the
        // popup store and not the main one.
        final class PopupNewsObserver extends Lambda implements Function1 {
            PopupNewsObserver() {
                super(1);
            }

            public final void onNews(final OrdersVisibilityPreferences news) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
                ButtonsBlock.access$dispatchPopupNews(ButtonsBlock.this, popupStore, fragment, news);
            }

            @Override
            public Object invoke(Object p1) {
                onNews((OrdersVisibilityPreferences) p1);
                return Unit.INSTANCE;
            }
        }
        // Popup state goes to the no-op handler; only its news reaches this block.
        StoreBinder.bind(
            popupStore,
            owner2,
            NoOpPopupNewsHandler.INSTANCE,
            new PopupNewsObserver()
        );
    }

    /**
     * Sends ActionsClick to the main store; the view argument is unused.
     */
    private static final void onActionsClick(
            final FeedbackTypesStore this_with,
            final View it
    ) {
        this_with.accept(MainPreferencesEvent.Intent.ActionsClick.INSTANCE);
    }

    /**
     * Converts the slider progress into minutes: progress 15 becomes a TimeSpan of 15 minutes
     * inside MainActionClick.
     */
    private static final void onMainActionClick(
            final ButtonsBlockBinding this_with,
            final FeedbackTypesStore this_with1,
            final View it
    ) {
        final TimeSpan updates = new TimeSpan(this_with.timeSlider.getProgress(), TimeUnit.MINUTES);
        this_with1.accept(new MainPreferencesEvent.Intent.MainActionClick(updates));
    }

    /**
     * Picks the main button label. With no order or no kind it is empty. For an active kind the
     * pending rules apply; otherwise the order info label is used when present, and failing that
     * the default rules. Example: an inactive kind with no order info and an assigned order gives
     * mainActionPrimary through getDefaultButtonText.
     */
    private final String getMainButtonText(
        final Context context,
        final MainPreferencesEffect state
    ) {
        final CurrentOrder.OrderKind kind;
        if (state.getOrder() != null) {
            final CurrentOrder currentOrder = state.getCurrentOrder();
            kind = ((currentOrder != null) ? currentOrder.getKind() : null);
            if (kind != null) {
                if (state.getCurrentOrder().getKind().isActive()) {
                    return this.getPendingButtonText(context, state);
                }
                // The order info label overrides the status-based text only for kinds that are not
                // active.
                final MainPreferencesEffect.OrderInfo orderInfo = state.getOrderInfo();
                if (orderInfo != null) {
                    final String label = orderInfo.getLabel();
                    if (label != null) {
                        return label;
                    }
                }
                return this.getDefaultButtonText(context, state);
            }
        }
        // Empty when there is no order or no kind; renderState hides the button in the no-kind
        // case.
        return "";
    }

    /**
     * Open orders are labelled by status: assigned gives primary, pending gives pending, any other
     * gives secondary. Draft or finished orders are labelled by payment: paid gives primary,
     * unpaid gives mainActionUnpaid. Example: a finished order that is not paid shows
     * mainActionUnpaid.
     */
    private final String getDefaultButtonText(
        final Context context,
        final MainPreferencesEffect state
    ) {
        final CurrentOrder.OrderKind kind;
        String s;
        if (state.getOrder() != null) {
            final CurrentOrder currentOrder = state.getCurrentOrder();
            kind = ((currentOrder != null) ? currentOrder.getKind() : null);
            if (kind != null) {
                if (!OrderStatuses.isDraft(state.getOrder()) && !OrderStatuses.isFinished(state.getOrder())) {
                    if (OrderStatuses.isAssigned(state.getOrder())) {
                        s = context.getString(AppResourceIds.mainActionPrimary);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    } else if (OrderStatuses.isPending(state.getOrder())) {
                        s = context.getString(AppResourceIds.mainActionPending);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    } else {
                        s = context.getString(AppResourceIds.mainActionSecondary);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    }
                } else if (state.getCurrentOrder().getPayment().isPaid()) {
                    s = context.getString(AppResourceIds.mainActionPrimary);
                } else {
                    s = context.getString(AppResourceIds.mainActionUnpaid);
                }
                // Covers the two payment branches, whose strings are not checked when looked up.
                kotlin.jvm.internal.Intrinsics.checkNotNull(s);
                return s;
            }
        }
        return "";
    }

    /**
     * Label for active kinds. The checks run in order and the first match wins: scheduled,
     * cancelled and confirmed all give mainActionSecondary, pending gives mainActionPending, and
     * any other status gives mainActionPrimary.
     */
    private final String getPendingButtonText(
        final Context context,
        final MainPreferencesEffect state
    ) {
        final CurrentOrder.OrderKind kind;
        String s;
        if (state.getOrder() != null) {
            final CurrentOrder currentOrder = state.getCurrentOrder();
            kind = ((currentOrder != null) ? currentOrder.getKind() : null);
            if (kind != null) {
                if (OrderStatuses.isScheduled(state.getOrder())) {
                    s = context.getString(AppResourceIds.mainActionSecondary);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                } else if (OrderStatuses.isCancelled(state.getOrder())) {
                    s = context.getString(AppResourceIds.mainActionSecondary);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                } else if (OrderStatuses.isConfirmed(state.getOrder())) {
                    s = context.getString(AppResourceIds.mainActionSecondary);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                } else if (OrderStatuses.isPending(state.getOrder())) {
                    s = context.getString(AppResourceIds.mainActionPending);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                } else {
                    s = context.getString(AppResourceIds.mainActionPrimary);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                }
                return s;
            }
        }
        return "";
    }

    /**
     * Maps each main-store news type to one UI action; a type that matches no branch does nothing.
     * Branches needing the activity call requireActivity, which throws if the fragment is no
     * longer attached.
     */
    private final void handleNews(
            FeedbackTypesStore store,
            final Fragment fragment,
            final ItemDetails news
    ) {
        if (news instanceof ItemDetails.ShowError) {
            // Error news passes its error object straight to the message view.
            this.showMessage.showError(((ItemDetails.ShowError) news).getError());
        } else if (news instanceof ItemDetails.ShowNoNetwork) {
            // No-network news shows the fixed noNetworkMessage resource through showProgress.
            this.showMessage.showProgress(AppResourceIds.noNetworkMessage);
        } else if (news instanceof ItemDetails.OpenTimer) {
            final OrderScreenView statusPanelNavigator = this.statusPanelNavigator;
            final FragmentActivity requireActivity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // OpenTimer news hands its value to hideTimer on the navigator.
            statusPanelNavigator.hideTimer(requireActivity, ((ItemDetails.OpenTimer) news).getValue());
        } else if (news instanceof ItemDetails.ShowCountdown) {
            final OrderScreenView statusPanelNavigator2 = this.statusPanelNavigator;
            final FragmentActivity requireActivity2 = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            // Countdown news passes its value unchanged with the activity.
            statusPanelNavigator2.showCountdown(requireActivity2, ((ItemDetails.ShowCountdown) news).getValue());
        } else if (news instanceof ItemDetails.OpenRating) {
            final DialogFactory.Dialog deprecated = DialogFactory.Companion;
            final FragmentActivity requireActivity3 = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
            // Rating news opens the DialogFactory companion's dialog on the activity; nothing else
            // from the news is used.
            deprecated.show(requireActivity3);
        } else if (news instanceof ItemDetails.ShowStatus) {
            final OrderScreenView statusPanelNavigator3 = this.statusPanelNavigator;
            final FragmentActivity requireActivity4 = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
            statusPanelNavigator3.showStatus(requireActivity4, ((ItemDetails.ShowStatus) news).getValue());
        } else if (news instanceof ItemDetails.ShowInPlace) {
            final OrderScreenView statusPanelNavigator4 = this.statusPanelNavigator;
            final FragmentActivity requireActivity5 = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
            // In-place news always passes false together with the news value.
            statusPanelNavigator4.setInPlaceEnabled(requireActivity5, false, ((ItemDetails.ShowInPlace) news).getValue());
        } else if (news instanceof ItemDetails.ShowAutoCancel) {
            final OrderScreenView statusPanelNavigator5 = this.statusPanelNavigator;
            final FragmentActivity requireActivity6 = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
            // No value from the auto-cancel news is used; the flags false and true are fixed.
            statusPanelNavigator5.setAutoCancelEnabled(requireActivity6, false, true);
        } else if (news instanceof ItemDetails.ShowStatusDialog) {
            // Dialog news passes the main store on, so the dialog's buttons send
            // MainPreferencesEvent intents back to it.
            this.showStatusDialog(store, fragment, ((ItemDetails.ShowStatusDialog) news).getStatus());
        } else if (news instanceof ItemDetails.ShowRetryDialog) {
            this.showRetryDialog(store, fragment);
        } else if (news instanceof ItemDetails.ShowErrorDialog) {
            this.showErrorDialog(store, fragment);
        } else if (news instanceof ItemDetails.ShowEditDialog) {
            this.showEditDialog(store, fragment);
        } else if (news instanceof ItemDetails.ShowWaypointDialog) {
            this.showWaypointDialog(store, fragment, ((ItemDetails.ShowWaypointDialog) news).getWaypoint());
        } else if (news instanceof ItemDetails.ShowInfoDialog) {
            this.showInfoDialog(store, fragment);
        }
    }

    /**
     * Opens one of four confirmation dialogs against the popup store; any other news type is
     * ignored.
     */
    private final void handlePopupNews(
            final FeedbackTypesStore store,
            final Fragment fragment,
            final OrdersVisibilityPreferences news
    ) {
        if (news instanceof OrdersVisibilityPreferences.ShowPopupConfirm) {
            this.showPopupConfirmDialog(store, fragment);
        } else if (news instanceof OrdersVisibilityPreferences.ShowCancelDialog) {
            this.showCancelDialog(store, fragment);
        } else if (news instanceof OrdersVisibilityPreferences.ShowSaveDialog) {
            this.showSaveDialog(store, fragment);
        } else if (news instanceof OrdersVisibilityPreferences.ShowDeleteDialog) {
            this.showDeleteDialog(store, fragment);
        }
    }

    /**
     * The root and both buttons follow one visibility rule: shown only when the current order has
     * a kind, otherwise GONE.
     */
    private final void renderState(ButtonsBlockBinding binding, MainPreferencesEffect state) {
        CurrentOrder.OrderKind kind = null;
        CurrentOrder currentOrder = state.getCurrentOrder();
        if (currentOrder != null) {
            kind = currentOrder.getKind();
        }
        View root = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility((kind != null) ? View.VISIBLE : View.GONE);

        View btnActions = binding.btnActions;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnActions, "btnActions");
        btnActions.setVisibility((kind != null) ? View.VISIBLE : View.GONE);

        // Actions label: empty without an order or kind; actionsButton when the kind is active or
        // the order is paid; actionsButtonFinished for a draft or finished order that is neither;
        // actionsButton otherwise. Example: a finished, unpaid order with an inactive kind gets
        // actionsButtonFinished.
        String buttonText = "";
        if (state.getOrder() != null && kind != null) {
            if (kind.isActive() || state.getCurrentOrder().getPayment().isPaid()) {
                buttonText = binding.getRoot().getContext().getString(AppResourceIds.actionsButton);
            } else if (OrderStatuses.isDraft(state.getOrder()) || OrderStatuses.isFinished(state.getOrder())) {
                buttonText = binding.getRoot().getContext().getString(AppResourceIds.actionsButtonFinished);
            } else {
                buttonText = binding.getRoot().getContext().getString(AppResourceIds.actionsButton);
            }
        }
        binding.btnActions.setText(buttonText);

        TextView textView = binding.btnMainAction;
        Context context = binding.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(getMainButtonText(context, state));

        View btnMainAction = binding.btnMainAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnMainAction, "btnMainAction");
        btnMainAction.setVisibility((kind != null) ? View.VISIBLE : View.GONE);

        // Enabled only when order info exists and reports enabled; without order info the button
        // is disabled.
        binding.btnMainAction.setEnabled(state.getOrderInfo() != null && state.getOrderInfo().isEnabled());
        MainActionBinder mainActionBinder = MainActionBinder.INSTANCE;
        MaterialButton mainButton = binding.btnMainAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainButton, "btnMainAction");
        // The main button is handed to MainActionBinder after its text, visibility and enabled
        // flag are set.
        mainActionBinder.bindMainAction(mainButton, state);
    }

    /**
     * The message has no title and includes the waypoint's address. Confirm sends RemoveWaypoint
     * for this waypoint; cancel sends DismissDialog.
     */
    private final void showWaypointDialog(
            final FeedbackTypesStore store,
            final Fragment fragment,
            final Waypoint waypoint
    ) {
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final String string = requireContext.getString(AppResourceIds.waypointDialogMessage, waypoint.getAddress());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        final DialogShower showDialog = this.showDialog;
        final String string2 = requireContext.getString(AppResourceIds.dialogConfirm);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        showDialog.show(requireContext, null, string, string2, new WaypointRemoveAction(store, waypoint), requireContext.getString(AppResourceIds.dialogCancel), new DismissDialogAction(store));
    }

    /**
     * No title; confirm sends DismissConfirmed to the popup store.
     */
    private final void showPopupConfirmDialog(
        final FeedbackTypesStore store,
        final Fragment fragment
    ) {
        final DialogShower showDialog = this.showDialog;
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Mask 64 leaves the negative action at its default; 96 also the negative label.
        DialogShower.DefaultImpls.show(
                showDialog,
                requireContext,
                null,
                fragment.getString(AppResourceIds.popupConfirmMessage),
                fragment.getString(AppResourceIds.dialogConfirm),
                new ConfirmDismissAction(store),
                fragment.getString(AppResourceIds.dialogCancel),
                null,
                64,
                null
        );
    }

    /**
     * Titled dialog whose confirm sends CancelOrder to the popup store.
     */
    private final void showDeleteDialog(
            final FeedbackTypesStore store,
            final Fragment fragment
    ) {
        final DialogShower showDialog = this.showDialog;
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        DialogShower.DefaultImpls.show(
                showDialog,
                requireContext,
                fragment.getString(AppResourceIds.dialogTitle),
                fragment.getString(AppResourceIds.deleteDialogMessage),
                fragment.getString(AppResourceIds.dialogConfirm),
                new OnCancelOrderAction(store),
                fragment.getString(AppResourceIds.dialogCancel),
                null,
                64,
                null
        );
    }

    /**
     * No title; confirm sends Details to the popup store.
     */
    private final void showCancelDialog(
            final FeedbackTypesStore store,
            final Fragment fragment
    ) {
        final DialogShower showDialog = this.showDialog;
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        DialogShower.DefaultImpls.show(
                showDialog,
                requireContext,
                null,
                fragment.getString(AppResourceIds.cancelDialogMessage),
                fragment.getString(AppResourceIds.dialogConfirm),
                new OnDetailsAction(store),
                fragment.getString(AppResourceIds.dialogCancel),
                null,
                64,
                null
        );
    }

    /**
     * The positive button reuses the mainActionPending text and sends Call; the decline button
     * sends Decline.
     */
    private final void showErrorDialog(
        final FeedbackTypesStore store,
        final Fragment fragment
    ) {
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final DialogShower showDialog = this.showDialog;
        final String string = requireContext.getString(AppResourceIds.dialogTitle);
        final String string2 = requireContext.getString(AppResourceIds.errorDialogMessage);
        final String string3 = requireContext.getString(AppResourceIds.mainActionPending);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        showDialog.show(requireContext, string, string2, string3, new OnCallAction(store), requireContext.getString(AppResourceIds.errorDialogDecline), new OnCancelAction(store));
    }

    /**
     * Reads the main store's state when the dialog opens, so the confirm label matches the main
     * button then; confirm sends Call through OnPayAction.
     */
    private final void showEditDialog(
            final FeedbackTypesStore store,
            final Fragment fragment
    ) {
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final DialogShower showDialog = this.showDialog;
        final String string = requireContext.getString(AppResourceIds.editDialogTitle);
        final String string2 = requireContext.getString(AppResourceIds.editDialogMessage);
        final Context requireContext2 = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        // If that state has no order or kind, the confirm label is empty.
        DialogShower.DefaultImpls.show(showDialog, requireContext, string, string2, getMainButtonText(requireContext2, (MainPreferencesEffect) store.getState().getValue()), new OnPayAction(store), requireContext.getString(AppResourceIds.dialogCancel), null, 64, null);
    }

    /**
     * One confirm button labelled like the main button, sending EditOrder.
     */
    private final void showRetryDialog(
            final FeedbackTypesStore store,
            final Fragment fragment
    ) {
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final DialogShower showDialog = this.showDialog;
        final String string = requireContext.getString(AppResourceIds.retryDialogMessage);
        final Context requireContext2 = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        DialogShower.DefaultImpls.show(showDialog, requireContext, null, string, getMainButtonText(requireContext2, (MainPreferencesEffect) store.getState().getValue()), new OnEditOrderAction(store), null, null, 96, null);
    }

    /**
     * Confirm sends Rate to the popup store.
     */
    private final void showSaveDialog(
            final FeedbackTypesStore store,
            final Fragment fragment
    ) {
        final DialogShower showDialog = this.showDialog;
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        DialogShower.DefaultImpls.show(
                showDialog,
                requireContext,
                null,
                fragment.getString(AppResourceIds.saveDialogMessage),
                fragment.getString(AppResourceIds.dialogConfirm),
                new OnRateAction(store),
                fragment.getString(AppResourceIds.dialogCancel),
                null,
                64,
                null
        );
    }

    /**
     * Confirm sends ShowStatus with the status from the news item; its label comes from the
     * current state, as on the main button.
     */
    private final void showStatusDialog(
            final FeedbackTypesStore store,
            final Fragment fragment,
            final StatusItem status
    ) {
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final DialogShower showDialog = this.showDialog;
        final String string = requireContext.getString(AppResourceIds.retryDialogMessage);
        final Context requireContext2 = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        DialogShower.DefaultImpls.show(showDialog, requireContext, null, string, getMainButtonText(requireContext2, (MainPreferencesEffect) store.getState().getValue()), new ShowWaypointAction(store, status), null, null, 96, null);
    }

    /**
     * The confirm button, labelled infoDialogConfirm, sends Repeat; no negative label is given.
     */
    private final void showInfoDialog(
        final FeedbackTypesStore store,
        final Fragment fragment
    ) {
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        final DialogShower showDialog = this.showDialog;
        final String string = requireContext.getString(AppResourceIds.infoDialogMessage);
        final String string2 = requireContext.getString(AppResourceIds.infoDialogConfirm);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        DialogShower.DefaultImpls.show(showDialog, requireContext, null, string, string2, new OnRepeatAction(store), null, null, 96, null);
    }

    /**
     * These static helpers let the local classes declared in bind reach this instance's private
     * fields and methods; each one only returns or forwards.
     */
    public static final PopupStoreFactory access$getPopupStoreFactory$p(final ButtonsBlock $this) {
        return $this.popupStoreFactory;
    }

    public static final ButtonsBlockStoreFactory access$getStoreFactory$p(final ButtonsBlock $this) {
        return $this.storeFactory;
    }

    /**
     * Called by NewsObserver for each main-store news item.
     */
    public static final void access$dispatchNews(final ButtonsBlock $this, final FeedbackTypesStore store, final Fragment fragment, final ItemDetails news) {
        $this.handleNews(store, fragment, news);
    }

    /**
     * Called by PopupNewsObserver for each popup news item.
     */
    public static final void access$dispatchPopupNews(final ButtonsBlock $this, final FeedbackTypesStore store, final Fragment fragment, final OrdersVisibilityPreferences news) {
        $this.handlePopupNews(store, fragment, news);
    }

    /**
     * Called by StateObserver for every emitted state.
     */
    public static final void access$dispatchState(final ButtonsBlock $this, final ButtonsBlockBinding binding, final MainPreferencesEffect state) {
        $this.renderState(binding, state);
    }
}
