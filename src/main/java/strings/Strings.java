/*
 * Keeps string resource ids in public static int fields; each holds an R.string id rather than
 * text, so it still has to be resolved against resources.
 */
package strings;

import com.priravik.driver.R;

/** Texts of the order screen's bottom panels (app.panel) and of the photo sources sheet. */
public abstract class Strings {
    public static int goButton = R.string.go_button;
    public static int completeButton = R.string.complete_button;
    public static int panicCountdown = R.string.panic_countdown;
    public static int panicCancel = R.string.panic_cancel;
    public static int panicConfirm = R.string.panic_confirm;
    public static int panicSending = R.string.panic_sending;
    public static int panicFailed = R.string.panic_failed;
    public static int panicRetry = R.string.panic_retry;
    /**
     * Named by position, not meaning: the first takes a photo, the second uploads from the
     * gallery, the third uploads a PDF.
     */
    public static int photoSourceFirst = R.string.take_photo;
    public static int photoSourceSecond = R.string.upload_from_gallery;
    public static int photoSourceThird = R.string.upload_pdf;
}
