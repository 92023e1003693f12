/*
 * onCreate sets the layout, gets OrderStatusViewModel from the injected provider, and ties each of
 * the view model's live values to one view. It wires the two buttons back to acceptOrder and
 * cancelOrderRequest. The setters must all run before onCreate, because the provider is used right
 * there, and the currency symbol and navigator are read inside observers. The latest arrival
 * minutes are kept locally so the accept click can send them.
 */
package com.priravik.driver.feature.order.assign;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.sound.SoundsController;
import app.ui.ToastHelper;
import app.wiring.NavigatorResolver;

import com.priravik.driver.R;
import com.priravik.remote.dto.update_ex.OrderInfoDto;

import currency.GetCurrencySymbol;

import events.AppEvent;

import javax.inject.Provider;

import navigation.AppNavigator;

import order.autocancel.OrderStatusViewModel;

/**
 * The order that the dispatcher assigned to the driver (OrderStatusViewModel): its text, price and
 * the minutes to reach the client, the auto-cancel countdown, and the buttons that accept it or go
 * on to cancel it (the cancel-order screen). It closes once the order is accepted, cancelled or gone.
 */
public final class AcceptOrderActivity extends BaseActivity {
    private Provider viewModelProvider;
    private Analytics analytics;
    private AppEvent appEvent;
    private AppNavigator appNavigator;
    private NavigatorResolver navigatorsInteractor;
    private SoundsController soundsController;
    private GetCurrencySymbol getCurrencySymbol;

    public final void setViewModelProvider(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setAppEvent(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    public final void setAppNavigator(AppNavigator appNavigator) {
        this.appNavigator = appNavigator;
    }

    public final void setNavigatorsInteractor(NavigatorResolver navigatorsInteractor) {
        this.navigatorsInteractor = navigatorsInteractor;
    }

    public final void setSoundsController(SoundsController soundsController) {
        this.soundsController = soundsController;
    }

    public final void setGetCurrencySymbol(GetCurrencySymbol getCurrencySymbol) {
        this.getCurrencySymbol = getCurrencySymbol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing or the layout could not be set, onCreate stops
        // before any view lookup or observer registration.
        if (isFinishing() || !setContentLayoutWithWidget(R.layout.activity_accept_order, false)) {
            return;
        }
        OrderStatusViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) viewModelProvider.get();
            }
        }).get(OrderStatusViewModel.class);

        TextView text = findViewById(R.id.accept_order_text);
        TextView price = findViewById(R.id.accept_order_price);
        TextView arrival = findViewById(R.id.accept_order_arrival);
        TextView countdown = findViewById(R.id.accept_order_countdown);
        Button accept = findViewById(R.id.accept_order);
        Button cancel = findViewById(R.id.accept_order_cancel);
        // A one-element array lets the observer lambda update a value the click lambda reads. It
        // holds 0 until the first arrival-time emission, so an earlier tap sends 0.
        int[] arrivalTime = {0};

        viewModel.getCurrentOrderLive().observe(this, order -> {
            if (order != null) {
                text.setText(order.getOrderText());
                // A null price shows as empty text. Otherwise the price and the currency symbol
                // are joined by a space: a price of 350 with a symbol of "€" shows "350 €".
                price.setText(order.getOrderPrice() == null ? "" : order.getOrderPrice() + " " + getCurrencySymbol.invoke());
            }
        });
        viewModel.getArrivalTimeLive().observe(this, minutes -> {
            arrivalTime[0] = minutes;
            arrival.setText(getString(R.string.accept_order_arrival, minutes));
        });
        // The countdown view is visible only while the auto-cancel value is true and is hidden
        // (GONE) otherwise.
        viewModel.getAutoCancelEventLive().observe(this, running -> countdown.setVisibility(running ? View.VISIBLE : View.GONE));
        viewModel.getCountdownLive().observe(this, seconds -> countdown.setText(getString(R.string.accept_order_countdown, seconds)));
        // Each emitted boolean is passed straight to setEnabled: true enables the accept button,
        // false disables it.
        viewModel.getAcceptProgressLive().observe(this, accept::setEnabled);
        // The cancel button follows the loading value the same way, with true enabling it.
        viewModel.getLoadingLive().observe(this, cancel::setEnabled);
        viewModel.getMessageLive().observe(this, message -> ToastHelper.show(this, message));
        // A null note is ignored rather than shown as an empty toast.
        viewModel.getCancelNoteLive().observe(this, note -> {
            if (note != null) {
                ToastHelper.show(this, note);
            }
        });
        // Opens the cancel-order screen for the emitted order's id, passing false as the third
        // argument.
        viewModel.getCancelOrderLive().observe(this, (OrderInfoDto order) ->
                appNavigator.openCancelOrder(this, order.getOrderId(), false));
        // Any dismiss emission finishes the activity, whatever its value.
        viewModel.getDismissLive().observe(this, unit -> finish());

        // Accept sends the most recent arrival minutes captured by the observer above.
        accept.setOnClickListener(v -> viewModel.acceptOrder(arrivalTime[0]));
        cancel.setOnClickListener(v -> viewModel.cancelOrderRequest());
    }
}
