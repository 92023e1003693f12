// Stand-in for the phone's camera, a device that can't be had here (README.md, "Stand-ins"); own code.
package camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The phone's camera as the app's camera screens use it (camera.CameraDevice): a shot is a plain
 * picture of the asked size, a grey scene with a white card in the middle (a document held up to
 * the back lens) or a beige one with a dark oval (a face before the front lens). The launcher
 * harness installs it as the host's camera (camera.Cameras).
 */
public final class StandInCamera implements CameraDevice {
    @Override
    public Bitmap capture(boolean front, int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(front ? Color.rgb(222, 200, 170) : Color.rgb(96, 96, 96));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(front ? Color.rgb(60, 40, 30) : Color.WHITE);
        if (front) {
            canvas.drawOval(width * 0.3f, height * 0.2f, width * 0.7f, height * 0.8f, paint);
        } else {
            canvas.drawRect(width * 0.2f, height * 0.25f, width * 0.8f, height * 0.75f, paint);
        }
        return frame;
    }
}
