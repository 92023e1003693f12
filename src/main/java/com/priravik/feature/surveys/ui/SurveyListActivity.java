package com.priravik.feature.surveys.ui;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class SurveyListActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String title) {
            context.startActivity(new Intent(context, SurveyListActivity.class)
                    .putExtra("title", title));
        }
    }
}
