package com.quararo.camera_permission;

import android.app.Activity;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class NoCameraPermissionActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the screen for a result under requestCode.
         */
        public final void start(Activity activity, String title, String description, int requestCode, boolean flag) {
            Intent intent = new Intent(activity, NoCameraPermissionActivity.class)
                    .putExtra("title", title)
                    .putExtra("description", description)
                    .putExtra("flag", flag);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
