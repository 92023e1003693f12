/*
 * Shows the order lined up after the current one and sends the driver's accept. inject has to run
 * before onCreate, because the view model's factory and the accept command use the injected
 * members. onCreate builds the view model once, with the auto-assign flag read at that moment. It
 * then fills the views from three LiveData streams: the state fills the texts and buttons, the
 * timer fills the countdown, and the events drive the cancel flow and the closing of the screen.
 * The accept click sends a one-off OrderAcceptCommand subclass, whose afterRequest either closes
 * the screen or lets the driver try again.
 */
package com.priravik.next_order;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.priravik.driver.R;
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.driver.feature.commandinvoker.command.order.actions.OrderAcceptCommand;
import com.priravik.remote.dto.order.OrderFullInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import orderinfo.OrderAddress;
import app.core.SessionState;
import app.events.EventChannels;
import app.events.UnitEventTrigger;
import app.sound.NotificationType;
import app.sound.SoundsController;
import commands.CommandInvoker;
import countdown.CountdownTimer;
import events.AppEvent;
import navigation.AppNavigator;
import network.HttpClient;

/**
 * The order lined up after the current one (NextOrderViewModel over the next order's store): its
 * addresses and price, the countdown the driver has to answer in, the accept that makes it the
 * driver's next order (OrderAcceptCommand), and the cancel (its cancel screen, or the cancel itself
 * after asking, as the view model says). It closes once the order is accepted, gone or its countdown
 * is over.
 */
public final class NextOrderActivity extends BaseActivity {
    /**
     * All these members are null until inject runs. The view model factory is read when the view
     * model is first made in onCreate, and the rest are read on the accept click.
     */
    private NextOrderViewModel.Factory viewModelFactory;
    private CommandInvoker commandInvoker;
    private SoundsController soundsController;
    private UnitEventTrigger foregroundNotificationController;
    private AppEvent appEvent;
    private EventChannels toastController;
    private HttpClient httpClient;
    private AppNavigator appNavigator;

    /** The members that the screen's component (app.navigation.destination.ActivityComponentFactory) sets from the app graph. */
    public void inject(NextOrderViewModel.Factory viewModelFactory, CommandInvoker commandInvoker, SoundsController soundsController,
                       UnitEventTrigger foregroundNotificationController, AppEvent appEvent, EventChannels toastController,
                       HttpClient httpClient, AppNavigator appNavigator) {
        this.viewModelFactory = viewModelFactory;
        this.commandInvoker = commandInvoker;
        this.soundsController = soundsController;
        this.foregroundNotificationController = foregroundNotificationController;
        this.appEvent = appEvent;
        this.toastController = toastController;
        this.httpClient = httpClient;
        this.appNavigator = appNavigator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before the early return below, which the Activity lifecycle
        // requires.
        super.onCreate(savedInstanceState);
        // When the activity is already finishing or the layout can't be set, onCreate returns
        // here. No view model is made and no observers are attached.
        if (isFinishing() || !setContentLayoutWithWidget(R.layout.activity_next_order, false)) {
            return;
        }
        // The flag is taken only when the view model is first made. If there is no current status,
        // it is false. ViewModelProvider hands back the existing model when the screen is
        // recreated, so a later change of the flag doesn't reach it.
        boolean autoAssign = SessionState.currentStatus != null && SessionState.currentStatus.isAutoAssignEnabled();
        NextOrderViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass, so the cast holds only because get below asks
                // for NextOrderViewModel.
                return (T) viewModelFactory.create(autoAssign);
            }
        }).get(NextOrderViewModel.class);

        TextView addresses = findViewById(R.id.next_order_addresses);
        TextView price = findViewById(R.id.next_order_price);
        TextView countdown = findViewById(R.id.next_order_countdown);
        Button accept = findViewById(R.id.next_order_accept);
        Button cancel = findViewById(R.id.next_order_cancel);

        // A state without an order leaves the texts as they are, but the buttons still follow the
        // state.
        viewModel.getStateLive().observe(this, state -> {
            OrderFullInfo order = state.getOrder();
            if (order != null) {
                StringBuilder text = new StringBuilder();
                if (order.getGeoInformationBlock() != null && order.getGeoInformationBlock().getAddresses() != null) {
                    for (OrderAddress address : order.getGeoInformationBlock().getAddresses()) {
                        // The newline goes in only once text is already present, so the titles A
                        // and B become "A\nB" with no leading line break.
                        text.append(text.length() == 0 ? "" : "\n").append(address.getTitle());
                    }
                }
                // If the order has no geo block or no address list, the empty builder clears the
                // addresses.
                addresses.setText(text);
                price.setText(order.getPrice());
            }
            accept.setEnabled(state.getEnabledAcceptButton());
            cancel.setEnabled(state.getEnabledCancelButton());
        });
        // Only the Running and Finished timer states are acted on; any other state leaves the
        // screen as it is.
        viewModel.getTimerStateLive().observe(this, timer -> {
            if (timer instanceof CountdownTimer.State.Running) {
                countdown.setText(getString(R.string.next_order_countdown, ((CountdownTimer.State.Running) timer).getSecondsLeft()));
            } else if (timer instanceof CountdownTimer.State.Finished) {
                // The order-assigned sound is stopped before the screen closes, so it doesn't go
                // on playing once the screen has closed.
                soundsController.stop(NotificationType.OrderAssigned);
                finish();
            }
        });
        viewModel.getEvents().observe(this, event -> {
            // The order is read from the latest state when the event arrives. It is null if no
            // state has been posted yet.
            OrderFullInfo order = viewModel.getStateLive().getValue() == null ? null : viewModel.getStateLive().getValue().getOrder();
            if (event instanceof NextOrderViewModel.NextOrderEvent.OpenCancelDialog) {
                new dialogs.AlertDialogs.Builder(this)
                        .setTitle(app.resources2.AppResourceIds.orderCancelTitle)
                        .setMessage(app.resources2.AppResourceIds.orderCancelMessage)
                        .setPositiveButton(app.resources2.AppResourceIds.orderCancelPositive)
                        .setNegativeButton(app.resources2.AppResourceIds.orderCancelNegative)
                        .onConfirm(() -> {
                            // The cancel itself happens only after the driver confirms the dialog.
                            viewModel.cancelOrder();
                            return null;
                        })
                        .show();
            } else if (event instanceof NextOrderViewModel.NextOrderEvent.OpenCancelScreen && order != null) {
                appNavigator.openCancelOrder(this, order.getOrderId(), false);
                finish();
            } else if (event instanceof NextOrderViewModel.NextOrderEvent.CloseScreen) {
                finish();
            }
        });

        // The view model decides whether a cancel asks first (OpenCancelDialog) or opens the
        // cancel screen (OpenCancelScreen), and it replies through the events observed above.
        cancel.setOnClickListener(v -> viewModel.requestCancel());
        accept.setOnClickListener(v -> {
            NextOrderViewModel.State state = viewModel.getStateLive().getValue();
            // A tap before any order has loaded does nothing.
            if (state == null || state.getOrder() == null) {
                return;
            }
            // Accept is disabled and the timer is stopped before the command is queued. This keeps
            // a second tap from queueing a second accept while the first is still running.
            accept.setEnabled(false);
            viewModel.stopTimer();
            commandInvoker.enqueue(new OrderAcceptCommand(String.valueOf(state.getOrder().getOrderId()), 0, commandInvoker,
                    soundsController, foregroundNotificationController, appEvent, toastController, httpClient) {
                @Override
                public void afterRequest(String data, EventArgs args) {
                    // super runs first, so the command's own handling of the reply comes before
                    // the screen reacts.
                    super.afterRequest(data, args);
                    // On success the screen closes. On failure only the accept button comes back;
                    // the countdown stopped above is not restarted here.
                    if (args.Success) {
                        finish();
                    } else {
                        accept.setEnabled(true);
                    }
                }
            });
        });
    }
}
