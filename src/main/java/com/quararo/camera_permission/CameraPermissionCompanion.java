package com.quararo.camera_permission;

import android.os.Bundle;

import app.ui.base.BaseFragment;

/**
 * A fragment that FragmentRoutes lists, in its plainest working form: it holds the members that the
 * program's callers use. The screen's own content comes with its job.
 */
public final class CameraPermissionCompanion extends BaseFragment {
    public static final CameraPermissionFragmentBuilder Companion = new CameraPermissionFragmentBuilder();

    /**
     * Builds the fragment with its arguments (Kotlin's companion, and its $default form).
     */
    public static final class CameraPermissionFragmentBuilder {
        private CameraPermissionFragmentBuilder() {
        }

        public final CameraPermissionCompanion newInstance(String title, String description, int requestCode, boolean flag) {
            Bundle arguments = new Bundle();
            arguments.putString("title", title);
            arguments.putString("description", description);
            arguments.putInt("request_code", requestCode);
            arguments.putBoolean("flag", flag);
            CameraPermissionCompanion fragment = new CameraPermissionCompanion();
            fragment.setArguments(arguments);
            return fragment;
        }

        public static CameraPermissionCompanion newInstance$default(CameraPermissionFragmentBuilder builder, String title, String description, int requestCode, boolean flag, int mask, Object marker) {
            if ((mask & 8) != 0) {
                flag = false;
            }
            return builder.newInstance(title, description, requestCode, flag);
        }
    }
}
