package com.priravik.feature.order_list.list.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.base.BaseActivity;

import groups.OrderGroups;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class OrderListActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, OrderGroups.OrderGroupInfo orderGroupInfo) {
            context.startActivity(new Intent(context, OrderListActivity.class)
                    .putExtra("order_group_info", (Parcelable) orderGroupInfo));
        }
    }
}
