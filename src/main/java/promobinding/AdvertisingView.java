/*
 * Looks up the advertising card's views once from its root and keeps them in fields, so
 * AdvertisingBinder can set them without further lookups.
 */
package promobinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.priravik.driver.R;

/** View binding of an advertising card (layout view_advertising). */
public final class AdvertisingView implements ViewBinding {
    private final View root;
    public final ImageView image;
    public final TextView title;
    public final TextView description;
    public final MaterialButton btnAction;
    public final MaterialButton btnSecondary;

    /**
     * requireViewById throws IllegalArgumentException when an id is not found under root, so a
     * layout missing any of these five views fails here at bind time.
     */
    private AdvertisingView(View root) {
        this.root = root;
        this.image = root.requireViewById(R.id.advertising_image);
        this.title = root.requireViewById(R.id.advertising_title);
        this.description = root.requireViewById(R.id.advertising_description);
        this.btnAction = root.requireViewById(R.id.advertising_btn_action);
        this.btnSecondary = root.requireViewById(R.id.advertising_btn_secondary);
    }

    /**
     * The only way to build one; root must already be inflated from the layout.
     */
    public static AdvertisingView bind(View root) {
        return new AdvertisingView(root);
    }

    /**
     * Gives the view the fields were found under.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
