/*
 * Builds a list decoration from a DecorationBuilder that the caller's setup block fills.
 * getItemOffsets adds top space to the rows that the space predicate picks, and onDraw draws a
 * one-pixel line along the bottom edge of the rows that the divider predicate picks. Both methods
 * look up each row's item through itemAt, so a row with no position, or a list whose adapter is
 * not an ItemsAdapter, gets neither space nor a line.
 */
package adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** Decorations of an ItemsAdapter list. */
public final class ItemDecorations {
    private ItemDecorations() {
    }

    /** Space before the rows the builder picks, and a one-pixel divider under the rows it picks. */
    public static RecyclerView.ItemDecoration cardGroupItemDecoration(Context context, Function1 setup) {
        DecorationBuilder builder = new DecorationBuilder();
        // The paint colour is read from the builder only once, here, but space and both predicates
        // are read from it on every layout and draw.
        setup.invoke(builder);
        Paint paint = new Paint();
        paint.setColor(builder.dividerColor);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                Object item = itemAt(parent, position);
                // A row gets space only when the predicate returns Boolean.TRUE; a missing
                // predicate or a null result leaves the row unchanged.
                if (item != null && builder.hasSpaceBefore != null && Boolean.TRUE.equals(builder.hasSpaceBefore.invoke(item, position))) {
                    outRect.top = builder.space;
                }
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    Object item = itemAt(parent, position);
                    if (item != null && builder.hasDivider != null && Boolean.TRUE.equals(builder.hasDivider.invoke(item, position))) {
                        // The line covers the row's own last pixel row, so it needs no offset. For
                        // example, a child whose bottom is 200 gets a rectangle from y 199 to 200.
                        canvas.drawRect(child.getLeft(), child.getBottom() - 1, child.getRight(), child.getBottom(), paint);
                    }
                }
            }
        };
    }

    private static Object itemAt(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof ItemsAdapter)) {
            return null;
        }
        return ((ItemsAdapter) parent.getAdapter()).getItem(position);
    }
}
