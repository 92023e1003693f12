/*
 * onCreate reads the order id and the notification flag from the intent and gets a
 * CancelOrderStore for that id from the injected StoreFactory. It fills a radio group with the
 * reasons from a string array. The confirm button is enabled from both the selected reason and the
 * store's in-progress value, and a tap sends the checked reason's text to store.cancel. The
 * store's cancelled value ends the screen. The companion's start writes the extras for in-app
 * launches, and createPendingIntent writes them for notifications.
 */
package com.priravik.feature.cancel_order.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

import cancelorderstore.CancelOrderStore;
import cancelorderstore.StoreFactory;

import com.priravik.driver.R;
import com.priravik.driver.feature.notifications.PushNotifier;

import routing.RouteNavigator;

/**
 * The driver cancels an order with a reason picked from the list (CancelOrderStore sends both to the
 * server); the screen closes with the server's message, and when a notification opened it, its
 * notification goes and the main screen opens.
 */
public final class CancelOrderActivity extends BaseActivity {
    /**
     * These are set through P2, Q2 and R2 before onCreate. storeFactory and routeNavigator are
     * used without a null check, and notificationManager with one.
     */
    private RouteNavigator routeNavigator;
    private PushNotifier notificationManager;
    private StoreFactory storeFactory;

    public final void P2(RouteNavigator routeNavigator) {
        this.routeNavigator = routeNavigator;
    }

    public final void Q2(PushNotifier notificationManager) {
        this.notificationManager = notificationManager;
    }

    public final void R2(StoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing() || !setContentLayoutWithWidget(R.layout.activity_cancel_order, false)) {
            return;
        }
        Intent intent = getIntent();
        // A missing order_id reads as 0, and a missing from_notification reads as false.
        long orderId = intent.getLongExtra("order_id", 0L);
        boolean fromNotification = intent.getBooleanExtra("from_notification", false);
        // ViewModelProvider calls the factory only when no store exists for this activity yet, so
        // a store created earlier is reused with the orderId it was made for.
        CancelOrderStore store = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) storeFactory.create(orderId);
            }
        }).get(CancelOrderStore.class);

        String title = intent.getStringExtra("title");
        // Only a title extra replaces the layout's title. createPendingIntent sets none, so
        // notification-opened screens keep the default title.
        if (title != null) {
            ((TextView) findViewById(R.id.cancel_order_title)).setText(title);
        }
        RadioGroup reasons = findViewById(R.id.cancel_order_reasons);
        // Each string in the array becomes one radio button, in array order, and its text is what
        // store.cancel later receives.
        for (String reason : getResources().getStringArray(R.array.cancel_order_reasons)) {
            RadioButton button = new RadioButton(this);
            button.setText(reason);
            reasons.addView(button);
        }
        Button confirm = findViewById(R.id.cancel_order_confirm);
        // Choosing a reason enables confirm unless the store reports work in progress. A null
        // in-progress value counts as not busy.
        reasons.setOnCheckedChangeListener((group, checkedId) -> confirm.setEnabled(!Boolean.TRUE.equals(store.getInProgress().getValue())));
        confirm.setOnClickListener(v -> {
            RadioButton checked = findViewById(reasons.getCheckedRadioButtonId());
            store.cancel(checked.getText().toString());
        });

        // Confirm stays disabled while busy. Once the store is idle, it is enabled only if a
        // reason is checked, since -1 means none is.
        store.getInProgress().observe(this, busy -> confirm.setEnabled(!busy && reasons.getCheckedRadioButtonId() != -1));
        // ErrorHelper turns each error into text, which is shown as a toast while the screen stays
        // open.
        store.getErrors().observe(this, error -> ToastHelper.show(this, ErrorHelper.getErrorMessage(this, error)));
        store.getCancelled().observe(this, message -> {
            // An empty server message shows no toast, but the screen still closes below.
            if (!message.isEmpty()) {
                ToastHelper.show(this, message);
            }
            // From a notification, the screen drops that notification and opens the main screen
            // instead of just finishing, so the driver does not come back to an empty back stack.
            if (fromNotification) {
                if (notificationManager != null) {
                    notificationManager.dismissNotification();
                }
                routeNavigator.openMainScreen(this);
            } else {
                finish();
            }
        });
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Writes the order id, title and notification flag that onCreate reads, along with the two
         * advance flags.
         */
        public final void start(Context context, long orderId, String title, boolean fromNotification, boolean myAdvance, boolean myAdvanceOnly) {
            context.startActivity(new Intent(context, CancelOrderActivity.class)
                    .putExtra("order_id", orderId)
                    .putExtra("title", title)
                    .putExtra("from_notification", fromNotification)
                    .putExtra("my_advance", myAdvance)
                    .putExtra("my_advance_only", myAdvanceOnly));
        }

        /**
         * Each set mask bit puts the default in place of one argument: 4 sets the title to null,
         * 8, 16 and 32 set the three flags to false. For example, mask 12 clears both the title
         * and fromNotification and keeps the rest as passed.
         */
        public static void start$default(Companion companion, Context context, long orderId, String title, boolean fromNotification, boolean myAdvance, boolean myAdvanceOnly, int mask, Object marker) {
            if ((mask & 4) != 0) {
                title = null;
            }
            if ((mask & 8) != 0) {
                fromNotification = false;
            }
            if ((mask & 16) != 0) {
                myAdvance = false;
            }
            if ((mask & 32) != 0) {
                myAdvanceOnly = false;
            }
            companion.start(context, orderId, title, fromNotification, myAdvance, myAdvanceOnly);
        }

        /**
         * Opens the screen for the order from a notification.
         */
        public final PendingIntent createPendingIntent(Context context, long orderId) {
            // Only the order id and a true notification flag are set, so the two advance extras
            // are absent.
            Intent intent = new Intent(context, CancelOrderActivity.class)
                    .putExtra("order_id", orderId)
                    .putExtra("from_notification", true);
            // The request code is the order id cast to int, which keeps its low 32 bits, so each
            // order gets its own PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras of an
            // existing one for the same code.
            return PendingIntent.getActivity(context, (int) orderId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
