package com.quararo.camera_permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.base.BaseFragment;

import com.priravik.driver.R;

/**
 * The camera permission's request: why the camera is needed (its title and description) and the
 * button that asks for it, or, once the driver has refused it, opens the app's settings. Once the
 * camera is allowed (also on coming back from the settings), the screen that hosts it
 * (NoCameraPermissionActivity, flag set) finishes with RESULT_OK; else the fragment's parent gets
 * the result "camera_permission" with the request code.
 */
public final class CameraPermissionCompanion extends BaseFragment {
    public static final CameraPermissionFragmentBuilder Companion = new CameraPermissionFragmentBuilder();

    private final ActivityResultLauncher<String> request =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onAnswer);
    private boolean refused;

    public CameraPermissionCompanion() {
        super(R.layout.fragment_camera_permission);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.camera_permission_title)).setText(requireArguments().getString("title"));
        ((TextView) view.findViewById(R.id.camera_permission_description)).setText(requireArguments().getString("description"));
        view.findViewById(R.id.camera_permission_allow).setOnClickListener(button -> {
            if (refused) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } else {
                request.launch(Manifest.permission.CAMERA);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            allowed();
        }
    }

    private void onAnswer(boolean granted) {
        if (granted) {
            allowed();
        } else {
            refused = true;
            ((Button) requireView().findViewById(R.id.camera_permission_allow)).setText(R.string.camera_permission_settings);
        }
    }

    private void allowed() {
        if (requireArguments().getBoolean("flag")) {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        } else {
            Bundle result = new Bundle();
            result.putInt("request_code", requireArguments().getInt("request_code"));
            getParentFragmentManager().setFragmentResult("camera_permission", result);
        }
    }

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
