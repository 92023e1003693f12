/*
 * Gives the settings screen its list and its loading view, both found once from the inflated
 * layout. inflate builds the layout without a parent, and bind wraps a view built elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout activity_main_preferences. */
public final class ActivityMainPreferencesBinding implements ViewBinding {
    private final android.widget.LinearLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View pbEmptyLoading;

    private ActivityMainPreferencesBinding(android.widget.LinearLayout root, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View pbEmptyLoading) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.pbEmptyLoading = pbEmptyLoading;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainPreferencesBinding bind(View root) {
        // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
        // otherwise.
        return new ActivityMainPreferencesBinding((android.widget.LinearLayout) root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.pb_empty_loading));
    }

    public static ActivityMainPreferencesBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root layout parameters are not applied, and the view is not
        // attached until the caller sets it as content.
        return bind(inflater.inflate(R.layout.activity_main_preferences, null, false));
    }
}
