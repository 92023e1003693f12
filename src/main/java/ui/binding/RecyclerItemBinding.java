/*
 * Binds a LinearLayout whose RecyclerView child is found by id. This works either on an existing
 * view via bind or after inflating the layout via inflate. A missing child raises
 * NullPointerException naming the resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.BindingIds;
import res.BindingLayouts;

public final class RecyclerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private RecyclerItemBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemBinding inflate(LayoutInflater inflater) {
    // Short form with no parent, so the inflated root is not attached.
    return inflate(inflater, null, false);
  }

  public static RecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added manually below, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(BindingLayouts.recyclerItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemBinding bind(View rootView) {
    int id;
    missingId: {
      // A null lookup breaks out of the labeled block to the error path below.
      id = BindingIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerItemBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
