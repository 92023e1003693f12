/*
 * Shows the current order's text and price. On confirm, it queues a CompleteOrderCommand on the
 * CommandInvoker and closes the screen when the command reports success. inject has to run before
 * onCreate, because onCreate calls orderInfoHolder and getCurrencySymbol directly and hands the
 * other members to the command. The order is read once when the screen is created, and a null
 * order closes the screen at once. The Companion starts the screen with two boolean extras.
 */
package com.quararo.complete_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.priravik.driver.R;
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.driver.feature.commandinvoker.command.order.actions.CompleteOrderCommand;
import com.priravik.remote.dto.update_ex.OrderInfoDto;

import api.ApiError;
import app.base.BaseActivity;
import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import commands.CommandInvoker;
import currency.GetCurrencySymbol;
import events.AppEvent;
import network.HttpClient;

/**
 * The completion of the current order (opened by the order's complete click and its status panel's
 * main button): the order, its price, and the confirm that completes it on the server
 * (CompleteOrderCommand); the screen closes once the server has completed it.
 */
public final class CompleteOrderActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    private OrderInfoHolder orderInfoHolder;
    private CommandInvoker commandInvoker;
    private AppEvent appEvent;
    private EventChannels toastController;
    private HttpClient httpClient;
    private GetCurrencySymbol getCurrencySymbol;

    /** The members that the screen's injector (CompleteOrderActivityInjector) sets from the app graph. */
    public void inject(OrderInfoHolder orderInfoHolder, CommandInvoker commandInvoker, AppEvent appEvent,
                       EventChannels toastController, HttpClient httpClient, GetCurrencySymbol getCurrencySymbol) {
        this.orderInfoHolder = orderInfoHolder;
        this.commandInvoker = commandInvoker;
        this.appEvent = appEvent;
        this.toastController = toastController;
        this.httpClient = httpClient;
        this.getCurrencySymbol = getCurrencySymbol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A finishing activity, or a layout that setContentLayoutWithWidget did not set, stops
        // onCreate before any view is looked up.
        if (isFinishing() || !setContentLayoutWithWidget(R.layout.activity_complete_order, false)) {
            return;
        }
        // getValue takes the flow's value once, so a later change to the order does not update
        // this screen.
        OrderInfoDto order = orderInfoHolder.getOrderInfoFlow().getValue();
        if (order == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.complete_order_text)).setText(order.getOrderText());
        ((TextView) findViewById(R.id.complete_order_price)).setText(
                order.getOrderPrice() == null ? "" : order.getOrderPrice() + " " + getCurrencySymbol.invoke());
        Button confirm = findViewById(R.id.complete_order_confirm);
        confirm.setOnClickListener(v -> {
            // Disabling the button first keeps a second tap from queuing another completion while
            // one is pending; afterRequest enables it again only on failure.
            confirm.setEnabled(false);
            commandInvoker.enqueue(new CompleteOrderCommand(order.getOrderId(), appEvent, toastController, httpClient) {
                @Override
                public void afterRequest(ApiError data, EventArgs args) {
                    // The command's own handling of the result runs before the screen finishes or
                    // re-enables its button.
                    super.afterRequest(data, args);
                    if (args.Success) {
                        finish();
                    } else {
                        confirm.setEnabled(true);
                    }
                }
            });
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, boolean clearTask, boolean flag2) {
            context.startActivity(new Intent(context, CompleteOrderActivity.class)
                    .putExtra("clear_task", clearTask)
                    .putExtra("flag2", flag2));
        }

        /**
         * Bit 2 of mask resets clearTask and bit 4 resets flag2 to false. For example, mask 6
         * starts with both false whatever was passed, and mask 0 keeps both values. The marker is
         * not read.
         */
        public static void start$default(Companion companion, Context context, boolean clearTask, boolean flag2, int mask, Object marker) {
            if ((mask & 2) != 0) {
                clearTask = false;
            }
            if ((mask & 4) != 0) {
                flag2 = false;
            }
            companion.start(context, clearTask, flag2);
        }
    }
}
