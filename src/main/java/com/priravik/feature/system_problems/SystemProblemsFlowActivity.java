package com.priravik.feature.system_problems;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class SystemProblemsFlowActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, boolean flag1, boolean flag2) {
            context.startActivity(new Intent(context, SystemProblemsFlowActivity.class)
                    .putExtra("flag1", flag1)
                    .putExtra("flag2", flag2));
        }
    }
}
