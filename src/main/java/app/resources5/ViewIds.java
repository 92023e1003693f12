/*
 * Gathers view identifiers as public static ints that are not final. Because they are not final,
 * readers always see the current value instead of a copy fixed in when they were built.
 */
package app.resources5;

public abstract class ViewIds {
    /**
     * The values from viewIdA to viewIdJ are fixed literals, while the named fields below copy
     * their values from the app's R.id class when ViewIds is first initialized.
     */
    public static int viewIdA = 2131362031;

    public static int viewIdB = 2131362058;

    public static int viewIdC = 2131362177;

    public static int viewIdD = 2131362293;

    public static int viewIdE = 2131362427;

    public static int viewIdF = 2131362443;

    public static int viewIdG = 2131362594;

    public static int viewIdH = 2131363220;

    public static int viewIdI = 2131363370;

    public static int viewIdJ = 2131363556;

    // The camera screen's views (app.camera.ui.CameraPreviewBinding, layout camera_preview).
    public static int closeButton = com.priravik.driver.R.id.closeButton;

    public static int galleryButton = com.priravik.driver.R.id.galleryButton;

    public static int previewView = com.priravik.driver.R.id.previewView;

    public static int overlayView = com.priravik.driver.R.id.overlayView;

    public static int frameView = com.priravik.driver.R.id.frameView;

    public static int captureButton = com.priravik.driver.R.id.captureButton;

    public static int switchButton = com.priravik.driver.R.id.switchButton;

    public static int hintText = com.priravik.driver.R.id.hintText;
}
