/*
 * Drives the photo screens inside the app started through AppLauncher. photoList opens the list
 * through its navigator, and cameraChosen taps a row and picks the camera in the sources dialog.
 * Each test then takes the next started activity with Screens.follow. Robolectric does not pass
 * results between activities, so each finished screen's result is handed to the screen that opened
 * it with receiveResult. Sent photos are checked in the text of the server's dispatcher/photos
 * reply.
 */
package com.quararo.take_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.PhotoReviewNavigator;

import camera.Cameras;

import com.priravik.driver.R;
import com.quararo.camera_permission.NoCameraPermissionActivity;
import com.quararo.photo_review.PhotoReviewListActivity;
import com.priravik.remote.dto.PhotoResponse;
import com.quararo.photo_review.PreviewPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import launcher.AppLauncher;
import launcher.Screens;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import photoreview.PhotoNavigator;

/**
 * A photo taken on the camera screen, from the driver's photo list that its router opens in the
 * started app, through the preview to the stand-in's photos; without the camera permission the
 * preview asks for it first; with no camera the screen answers with a camera error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraShotTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    /**
     * Runs before each test. The camera permission is granted separately, only by the tests that
     * need it; the permission test relies on it being absent.
     */
    @Before
    public void signIn() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
    }

    /** The preview of the car's front photo as the photo list opens it, its camera chosen. */
    private static PreviewPhotoActivity cameraChosen(PhotoReviewListActivity list) throws Exception {
        // The row is found by its text. The preview then shows the "photo_sources" dialog
        // fragment, whose "Take a photo" entry leads to the camera screen, or to the permission
        // screen when the camera permission is missing.
        Screens.tap(list.getWindow().getDecorView(), "Car from the front");
        PreviewPhotoActivity preview = Screens.follow(PreviewPhotoActivity.class);
        DialogFragment sources = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("photo_sources");
        Screens.tap(sources.getDialog().getWindow().getDecorView(), "Take a photo");
        return preview;
    }

    private static PhotoReviewListActivity photoList() throws Exception {
        // Opened with the title "Documents" and null as the last argument. The list must show that
        // title and the three photo rows.
        new PhotoReviewNavigator().openPhotoReviewList(Screens.started(), "Documents", null);
        PhotoReviewListActivity list = Screens.follow(PhotoReviewListActivity.class);
        assertTrue(AppLauncher.texts(list).containsAll(java.util.List.of("Documents", "Driving licence", "Car from the front", "Your photo")));
        return list;
    }

    @Test
    public void aPhotoTakenOnTheCameraReachesTheServer() throws Exception {
        // Granted before the list opens, so choosing the camera goes straight to
        // TakePhotoAllActivity.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        PhotoReviewListActivity list = photoList();
        PreviewPhotoActivity preview = cameraChosen(list);

        TakePhotoAllActivity camera = Screens.follow(TakePhotoAllActivity.class);
        camera.findViewById(R.id.captureButton).performClick();
        // The capture click finishes the camera screen asynchronously, so the test waits for
        // finishing before reading its result.
        StandIn.awaitMain(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The camera's own intent is passed as the request intent, and its RESULT_OK result intent
        // carries the shot back to the preview.
        shadowOf(preview).receiveResult(camera.getIntent(), Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        View send = preview.findViewById(R.id.send_button);
        // Send is pressed only once it is shown and the progress indicator is gone, so the preview
        // has finished loading the shot.
        StandIn.awaitMain(() -> send.isShown() && preview.findViewById(R.id.progress_indicator).getVisibility() == View.GONE);
        send.performClick();

        // Waits until the server holds the front view as JPEG. Then it gives the list RESULT_OK,
        // after which the list must show "Sent".
        StandIn.awaitMain(() -> photos().contains("\"Code\":\"AUTO_FRONT_VIEW\",\"Type\":\"JPEG\""));
        shadowOf(list).receiveResult(preview.getIntent(), Activity.RESULT_OK, null);
        StandIn.awaitMain(() -> AppLauncher.texts(list).contains("Sent"));
    }

    @Test
    public void aPreviewedPhotoIsSentAfterTheScreenIsMadeAgain() throws Exception {
        File photo = File.createTempFile("IMG_", ".jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 image compressed as JPEG at quality 80, so the preview has a file it
            // can decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        PhotoResponse request = new PhotoResponse("LICENSE", "Driving licence", 1280, 960, null, false, false, false,
                java.util.List.of(PhotoResponse.UploadType.GALLERY), null, null, 0, null);
        request.setPath(photo.getAbsolutePath());
        // start only records the launch. The intent is taken off the queue and built into an
        // activity through a controller, so the same screen can be recreated.
        PreviewPhotoActivity.Companion.start((FragmentActivity) Screens.started(), request, null, false);
        ActivityController<PreviewPhotoActivity> screen = Robolectric.buildActivity(PreviewPhotoActivity.class,
                shadowOf(Screens.app()).getNextStartedActivity()).setup();
        Screens.settle();

        // recreate destroys and creates the screen again. Sending afterwards must still use the
        // request given to start, and the server must then hold a LICENSE photo.
        screen.recreate();
        Screens.settle();
        screen.get().findViewById(R.id.send_button).performClick();
        StandIn.awaitMain(() -> photos().contains("\"Code\":\"LICENSE\""));
    }

    @Test
    public void withoutTheCameraPermissionThePreviewAsksForIt() throws Exception {
        // No camera grant in this test, so choosing the camera opens NoCameraPermissionActivity
        // instead of the camera.
        PreviewPhotoActivity preview = cameraChosen(photoList());

        FragmentActivity request = Screens.follow(NoCameraPermissionActivity.class);
        assertTrue(AppLauncher.texts(request).contains("The camera is needed to take the photo. Allow it in the settings."));
        // The permission is granted before "Allow the camera" is tapped, so the screen finishes.
        // Its result code, passed back to the preview, then leads to the camera screen.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(request.getWindow().getDecorView(), "Allow the camera");

        assertTrue(request.isFinishing());
        shadowOf(preview).receiveResult(request.getIntent(), shadowOf(request).getResultCode(), null);
        Screens.follow(TakePhotoAllActivity.class);
    }

    @Test
    public void withNoCameraTheShotIsACameraError() throws Exception {
        Activity main = Screens.started();
        // With no camera device set, the capture click must finish the screen with RESULT_CANCELED
        // and camera_error set to true.
        Cameras.setDevice(null);
        // Opened directly with the code LICENSE, 1280 by 960 and the title "Driving licence",
        // which the screen must show.
        new PhotoNavigator().openCamera(main, "LICENSE", 1280, 960, "Driving licence", null, false, false, null);
        TakePhotoAllActivity camera = Screens.follow(TakePhotoAllActivity.class);
        assertTrue(AppLauncher.texts(camera).contains("Driving licence"));

        camera.findViewById(R.id.captureButton).performClick();

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        assertTrue(shadowOf(camera).getResultIntent().getBooleanExtra("camera_error", false));
    }

    /**
     * Wraps the checked IOException so this can be called inside the lambdas passed to awaitMain.
     */
    private static String photos() {
        try {
            return AppLauncher.get("dispatcher/photos");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
