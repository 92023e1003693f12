/*
 * Builds each marker in one call, with no cache. It measures the price text, sizes a bitmap from
 * dp constants scaled by the screen density, draws the label, the pointer, the price and the dots,
 * and then returns the bitmap.
 */
package icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.priravik.R;

import java.util.List;

/**
 * Draws an order's marker image for the map (OrderMarkersController): a rounded label with the
 * order's price over a pointer at its bottom, in the selected colour for the selected order, with
 * one dot per order icon after the price.
 */
public final class IconFactory {
    private static final float TEXT_SP = 14f;
    private static final float PADDING_DP = 8f;
    private static final float POINTER_DP = 6f;
    private static final float DOT_DP = 6f;

    private final Context context;
    private final float density;

    public IconFactory(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public Bitmap createMarker(String price, boolean selected, List<String> icons) {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Sizing in sp through scaledDensity makes the price follow the user's font size setting,
        // while the paddings follow density alone.
        text.setTextSize(TEXT_SP * context.getResources().getDisplayMetrics().scaledDensity);
        text.setColor(context.getColor(selected ? R.color.map_marker_selected_text : R.color.map_marker_text));
        Rect bounds = new Rect();
        text.getTextBounds(price, 0, price.length(), bounds);

        float padding = PADDING_DP * density;
        float dot = DOT_DP * density;
        // With null or empty icons there are no dots, so the width falls back to the text plus two
        // paddings.
        int dots = icons == null ? 0 : icons.size();
        // For example, at density 2 with a 60px price and 2 icons: padding is 16, dot is 12, so
        // the width is 60+32+2*(12+8)=132.
        float width = bounds.width() + 2 * padding + dots * (dot + padding / 2);
        // Taking the larger of text height and dot size keeps the dots inside the label even when
        // the price's glyphs are short.
        float labelHeight = Math.max(bounds.height(), dot) + 2 * padding;
        float pointer = POINTER_DP * density;
        // Rounding up keeps the fractional shape from being clipped, and the height adds the
        // pointer below the label.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(labelHeight + pointer), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(context.getColor(selected ? R.color.map_marker_selected : R.color.map_marker));
        canvas.drawRoundRect(new RectF(0, 0, width, labelHeight), padding, padding, fill);
        // The pointer starts one pixel above the label's bottom so that the two shapes overlap
        // with no seam between them.
        canvas.drawRect(width / 2 - pointer / 2, labelHeight - 1, width / 2 + pointer / 2, labelHeight + pointer, fill);
        // Subtracting bounds.left puts the ink exactly at the padding, and subtracting
        // exactCenterY centres it vertically on the label's middle.
        canvas.drawText(price, padding - bounds.left, labelHeight / 2 - bounds.exactCenterY(), text);
        for (int i = 0; i < dots; i++) {
            // This is the centre of dot i: after the price comes a half-padding gap, and then
            // slots that are each dot+padding/2 wide.
            float x = padding + bounds.width() + padding / 2 + i * (dot + padding / 2) + dot / 2;
            // The dots use the text paint, so they take the price's colour, which changes with the
            // selected state.
            canvas.drawCircle(x, labelHeight / 2, dot / 2, text);
        }
        return bitmap;
    }
}
