package com.priravik.feature.replenish.ui;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class ReplenishActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, long amount) {
            context.startActivity(new Intent(context, ReplenishActivity.class)
                    .putExtra("amount", amount));
        }

        public static void start$default(Companion companion, Context context, long amount, int mask, Object marker) {
            if ((mask & 2) != 0) {
                amount = 0L;
            }
            companion.start(context, amount);
        }
    }
}
