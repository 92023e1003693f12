/*
 * Inflates order_arrival_bar and looks its three views up once, grouping the interval view under
 * orderMeta and the two buttons under actBottom so that callers reach them by section of the bar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

import app.order.action.IntervalView;

/**
 * The views of layout order_arrival_bar: the order's arrival bar (app.order.action.OrderActionsView),
 * the arrival interval above (orderMeta) and the main action and the actions button below (actBottom).
 */
public final class MainPreferencesEvent implements ViewBinding {
    private final LinearLayout root;
    public final OrderMeta orderMeta;
    public final ActBottom actBottom;

    private MainPreferencesEvent(LinearLayout root) {
        this.root = root;
        // The ids are searched under root only; an id missing from the layout leaves its field
        // null.
        this.orderMeta = new OrderMeta(root.findViewById(R.id.timeInterval));
        this.actBottom = new ActBottom(root.findViewById(R.id.mainAction), root.findViewById(R.id.mainButton));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MainPreferencesEvent inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so inflate returns the layout's own root and the cast holds;
        // the parent still supplies its layout params. Attaching is done by hand below.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.order_arrival_bar, parent, false);
        // A null parent skips attaching even when attaching was asked for.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new MainPreferencesEvent(root);
    }

    public static final class OrderMeta {
        public final IntervalView timeInterval;

        OrderMeta(IntervalView timeInterval) {
            this.timeInterval = timeInterval;
        }
    }

    public static final class ActBottom {
        public final Button mainAction;
        public final Button mainButton;

        ActBottom(Button mainAction, Button mainButton) {
            this.mainAction = mainAction;
            this.mainButton = mainButton;
        }
    }
}
