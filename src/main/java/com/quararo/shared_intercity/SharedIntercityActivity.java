/*
 * Hosts the shared-intercity screens. Companion.start packs the order number into the intent as a
 * string extra. onCreate parses it back to a long and, on first creation, puts the order screen
 * into the content view with the id under "orderId".
 */
package com.quararo.shared_intercity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import com.quararo.shared_intercity.order.SharedIntercityOrderFragment;

/**
 * The shared-intercity screens' host. Started for an order ("order_id", its number), it shows that
 * order's screen (SharedIntercityOrderFragment); with no order it shows nothing of its own yet.
 */
public final class SharedIntercityActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String orderId) {
            context.startActivity(new Intent(context, SharedIntercityActivity.class)
                    .putExtra("order_id", orderId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Long orderId = parseOrderId(getIntent().getStringExtra("order_id"));
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment itself, and replacing it again would swap the restored screen for a fresh
        // one. A missing or unparsable id leaves the screen empty.
        if (savedInstanceState == null && orderId != null) {
            SharedIntercityOrderFragment fragment = new SharedIntercityOrderFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("orderId", orderId);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /**
     * Returns null for a null or non-numeric value, so a bad extra never throws. For example, "42"
     * gives 42, but "abc" gives null.
     */
    private static Long parseOrderId(String value) {
        try {
            return value != null ? Long.valueOf(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
