package com.quararo.complete_order;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class CompleteOrderActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, boolean flag1, boolean flag2) {
            context.startActivity(new Intent(context, CompleteOrderActivity.class)
                    .putExtra("flag1", flag1)
                    .putExtra("flag2", flag2));
        }

        public static void start$default(Companion companion, Context context, boolean flag1, boolean flag2, int mask, Object marker) {
            if ((mask & 2) != 0) {
                flag1 = false;
            }
            if ((mask & 4) != 0) {
                flag2 = false;
            }
            companion.start(context, flag1, flag2);
        }
    }
}
