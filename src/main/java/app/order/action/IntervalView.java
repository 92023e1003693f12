package app.order.action;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The arrival interval of the order's arrival bar (OrderActionsView): its text over a bar that is
 * filled to the given percent (the share of the time left).
 */
public class IntervalView extends AppCompatTextView {
    private final Paint fill = new Paint();
    private double percent;

    public IntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.rgb(0xC8, 0xE6, 0xC9));
    }

    public void setColoredText(CharSequence text, double percent) {
        this.percent = Math.max(0, Math.min(100, percent));
        setText(text);
        invalidate();
    }

    public double getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, (float) (getWidth() * percent / 100), getHeight(), fill);
        super.onDraw(canvas);
    }
}
