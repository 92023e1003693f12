package com.priravik.driver.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A timer's text over a bar that fills with the share of its time that has passed: green while under
 * half, amber to the end, red once full.
 */
public class ColoredTextView extends AppCompatTextView {

    private final Paint barPaint = new Paint();
    private double progress;

    public ColoredTextView(Context context) {
        this(context, null);
    }

    public ColoredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** progress is a percentage; values outside 0..100 are clamped. */
    public void setProgressText(CharSequence text, double progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setText(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        barPaint.setColor(progress >= 100 ? Color.rgb(198, 40, 40) : progress >= 50 ? Color.rgb(255, 179, 0) : Color.rgb(67, 160, 71));
        canvas.drawRect(0, 0, (float) (getWidth() * progress / 100), getHeight(), barPaint);
        super.onDraw(canvas);
    }
}
