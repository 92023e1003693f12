package com.quararo.permission_wizard;

import android.content.Context;
import android.content.Intent;

import analytics.Analytics;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class PermissionsWizardActivity extends BaseActivity {
    private Analytics analytics;
    private Yl.a_2 viewModelProvider;

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setViewModelProvider(Yl.a_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, Intent loginIntent) {
            context.startActivity(new Intent(context, PermissionsWizardActivity.class)
                    .putExtra("login_intent", loginIntent));
        }
    }
}
