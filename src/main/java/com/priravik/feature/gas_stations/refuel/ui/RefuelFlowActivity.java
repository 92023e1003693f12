package com.priravik.feature.gas_stations.refuel.ui;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class RefuelFlowActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String refuelUid) {
            context.startActivity(new Intent(context, RefuelFlowActivity.class)
                    .putExtra("refuel_uid", refuelUid));
        }
    }
}
