/*
 * Wraps an Android GestureDetector so that a double tap records where it happened and sets a tap
 * counter. The detector's listener writes straight into this object's lastX, lastY and tapCount,
 * so those fields hold the most recent double tap the detector reported. Slop and margin are fixed
 * at construction, and the two-argument constructor fills both from defaults.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapDetector {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final int slop;
    private final int margin;
    private final DoubleTapListener listener;
    private GestureDetector detector;
    private int tapCount;
    private float lastX;
    private float lastY;
    private boolean active;
    private boolean tracking;

    public DoubleTapDetector(Context context, DoubleTapListener listener) {
        // Mask 6 sets bits 2 and 4, so both slop and margin take defaults and the zeros passed
        // here are ignored.
        this(context, 0, 0, listener, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    public DoubleTapDetector(Context context, int slop, int margin, DoubleTapListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.slop = slop;
        this.margin = margin;
        this.listener = listener;
        this.active = true;
        this.tracking = true;
        // GestureDetector reports taps only for motion events passed to its onTouchEvent.
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                DoubleTapDetector.this.lastX = e.getX();
                DoubleTapDetector.this.lastY = e.getY();
                DoubleTapDetector.this.tapCount = 1;
                // Returning true tells GestureDetector that the double tap was handled.
                return true;
            }
        });
    }

    // Default-argument constructor: bit 2 defaults the slop to twice the scaled touch slop, bit 4 the margin to 0.
    public DoubleTapDetector(Context context, int slop, int margin, DoubleTapListener listener, int mask, DefaultConstructorMarker marker) {
        // With a scaled touch slop of 8 pixels, the default slop is 16.
        this(context, (mask & 2) != 0 ? ViewConfiguration.get(context).getScaledTouchSlop() * 2 : slop, (mask & 4) != 0 ? 0 : margin, listener);
    }

    public interface DoubleTapListener {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
