/*
 * Wraps a layout whose root is itself a RecyclerView, with no child lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import res.BindingLayouts;

public final class RecyclerBinding implements ViewBinding {
  private final RecyclerView rootView;

  private RecyclerBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static RecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards if asked. attachToParent set to true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(BindingLayouts.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerBinding bind(View rootView) {
    // A null root is rejected here, while a non-RecyclerView root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerBinding((RecyclerView) rootView);
  }
}
