package com.quararo.order_options_edit.options;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class OptionsEditActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, long orderId, String action, boolean isReadOnly) {
            context.startActivity(new Intent(context, OptionsEditActivity.class)
                    .putExtra("order_id", orderId)
                    .putExtra("action", action)
                    .putExtra("is_read_only", isReadOnly));
        }
    }
}
