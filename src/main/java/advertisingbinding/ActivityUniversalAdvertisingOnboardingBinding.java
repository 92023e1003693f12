/*
 * Inflates the advertising onboarding layout with no parent and holds its LinearLayout root. The
 * nested advertising view is bound once, when the binding is built, and inflate is the only way to
 * build one.
 */
package advertisingbinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

import promobinding.AdvertisingView;

/** View binding of the advertising onboarding screen (layout activity_universal_advertising_onboarding). */
public final class ActivityUniversalAdvertisingOnboardingBinding implements ViewBinding {
    private final LinearLayout root;
    public final AdvertisingView advertising;

    private ActivityUniversalAdvertisingOnboardingBinding(LinearLayout root) {
        this.root = root;
        // requireViewById throws at once if the layout has no view with this id, so a layout
        // mismatch fails inside inflate.
        this.advertising = AdvertisingView.bind(root.requireViewById(R.id.advertising));
    }

    public static ActivityUniversalAdvertisingOnboardingBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout parameters from the XML are not applied here.
        return new ActivityUniversalAdvertisingOnboardingBinding((LinearLayout) inflater.inflate(R.layout.activity_universal_advertising_onboarding, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
