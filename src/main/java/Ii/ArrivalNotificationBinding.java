/*
 * Binds an already inflated arrival-notification view. bind looks up bArrivalNotification among
 * the root's descendants and stores it with the root, which getRoot returns. bind passes the
 * lookup result on unchecked, so the button field is null when the root holds no view with that
 * id.
 */
package Ii;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravik.R;

/** Binding of the status panel's arrival-notification block: its button (bArrivalNotification) under the block's root. */
public final class ArrivalNotificationBinding implements ViewBinding {
    private final View rootView;
    public final Button bArrivalNotification;

    private ArrivalNotificationBinding(View rootView, Button bArrivalNotification) {
        this.rootView = rootView;
        this.bArrivalNotification = bArrivalNotification;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ArrivalNotificationBinding bind(View rootView) {
        return new ArrivalNotificationBinding(rootView, ViewBindings.findChildViewById(rootView, R.id.bArrivalNotification));
    }
}
