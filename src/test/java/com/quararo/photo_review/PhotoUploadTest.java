/*
 * Points the app at a fixed local address before the app's graph is built. It then runs a
 * DispatchServer on that same port around each test, so uploads made through the app's own HTTP
 * client reach a live server. Kotlin coroutine calls are driven from Java with runBlocking and an
 * explicit continuation argument. The second test needs no server: it calls FileTypeChecks and
 * PhotoLoader directly on a local file.
 */
package com.quararo.photo_review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.DaggerAppComponent;
import com.priravik.driver.DriverApp;
import com.priravik.driver.feature.fileuploader.FileUploadService;
import com.priravik.remote.dto.PhotoResponse;
import dispatch.DispatchServer;
import files.FileTypeChecks;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.HttpRequest;
import network.HttpResponse;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picture the driver picked is sent by FileUploadService, as the preview screen sends it, to the
 * dispatch server's stand-in, which keeps it under the photo's code; a file that is neither a
 * picture nor a PDF gets no preview on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest {
    /**
     * Chosen once per class and reused by every test's server, because the app reads the address
     * only once.
     */
    private static int port;
    private static String savedUrl;
    private DispatchServer server;

    @BeforeClass
    public static void pickPort() throws Exception {
        // Before the app starts, so that its graph reads the stand-in's address.
        DispatchServer free = DispatchServer.start(0);
        port = free.port();
        // setProperty returns the previous value, which is kept so restoreUrl can put it back.
        // When there was no previous value, restoreUrl leaves the property as set here.
        savedUrl = System.setProperty("server.url", free.url());
        free.stop();
    }

    @AfterClass
    public static void restoreUrl() {
        if (savedUrl != null) System.setProperty("server.url", savedUrl);
    }

    @Before
    public void start() throws Exception {
        // Started before each test on the port the app was pointed to in pickPort.
        server = DispatchServer.start(port);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A request for the code LICENSE with the gallery as its only upload type. The path, rotation
     * 90 and comment "front side" set here are what the upload test expects the server to keep.
     */
    private static PhotoResponse response(File file) {
        PhotoResponse response = new PhotoResponse("LICENSE", "Driving licence", 1280, 960, null, false, false, false,
                Collections.singletonList(PhotoResponse.UploadType.GALLERY), null, null, 1, null);
        response.setPath(file.getAbsolutePath());
        response.setRotation(90);
        response.setComment("front side");
        return response;
    }

    @Test
    public void aPickedPhotoIsUploadedUnderItsCode() throws Exception {
        File photo = File.createTempFile("IMG_", ".jpg");
        // The file gets these few bytes under a .jpg name; the assertions below expect the server
        // to record it with Type JPEG.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F'});
        PhotoResponse response = response(photo);
        // Set to true first, so the assertion after the upload shows that the service cleared it.
        response.getLoading().set(true);

        // upload returns a job, and join suspends until it completes, so runBlocking returns only
        // after the upload has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FileUploadService.upload(response, RuntimeEnvironment.getApplication()).join(c));

        assertFalse(response.getLoading().get());
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        // Reads the kept photos through the app graph's own HTTP client, which uses the address
        // set in pickPort.
        HttpResponse reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> graph.getHttpClient().send("dispatcher/photos", new HttpRequest(), c));
        String photos = reply.getBody();
        // The body is also the assertion message, so a failure prints what the server kept.
        assertTrue(photos, photos.contains("\"Code\":\"LICENSE\"") && photos.contains("\"Type\":\"JPEG\"")
                && photos.contains("\"Rotation\":90") && photos.contains("\"Comment\":\"front side\""));
    }

    @Test
    public void aFileOfAnotherTypeGetsNoPreview() throws Exception {
        File text = File.createTempFile("notes", ".txt");
        Files.write(text.toPath(), "not a photo".getBytes());

        // A .txt file holding text is neither an image nor a PDF, so loadPreview must return null.
        // The last check shows that the PDF test accepts an upper-case extension on a bare name,
        // with no file written.
        assertFalse(FileTypeChecks.isImage(text));
        assertFalse(FileTypeChecks.isPdf(text));
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PhotoLoader.INSTANCE.loadPreview(text, c)));
        assertTrue(FileTypeChecks.isPdf(new File("scan.PDF")));
    }
}
