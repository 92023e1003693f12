package com.quararo.camera_permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * The camera permission's screen: it shows the request (CameraPermissionCompanion) with the title
 * and description it is started with, and answers RESULT_OK under its request code once the camera
 * is allowed.
 */
public final class NoCameraPermissionActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing() || savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, CameraPermissionCompanion.Companion.newInstance(intent.getStringExtra("title"),
                        intent.getStringExtra("description"), intent.getIntExtra("request_code", 0), intent.getBooleanExtra("flag", true)))
                .commit();
    }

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
                    .putExtra("request_code", requestCode)
                    .putExtra("flag", flag);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
