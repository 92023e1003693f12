/*
 * Wraps a layout whose root view is itself the RecyclerView, so the binding has no child fields
 * and getRoot hands back the list directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout dialog_recycler. */
public final class DialogRecyclerBinding implements ViewBinding {
    private final androidx.recyclerview.widget.RecyclerView root;

    private DialogRecyclerBinding(androidx.recyclerview.widget.RecyclerView root) {
        this.root = root;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView getRoot() {
        return root;
    }

    public static DialogRecyclerBinding bind(View root) {
        // The cast throws ClassCastException if the layout's root is anything other than a
        // RecyclerView.
        return new DialogRecyclerBinding((androidx.recyclerview.widget.RecyclerView) root);
    }

    public static DialogRecyclerBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent, so the dialog that shows it must attach it
        // itself.
        return bind(inflater.inflate(R.layout.dialog_recycler, null, false));
    }
}
