/*
 * Binds a LinearLayout row to its single MaterialRadioButton child, which bind finds by id.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import res.BindingIds;

public final class RadioItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialRadioButton radioButton;

  private RadioItemBinding(LinearLayout rootView, MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadioItemBinding bind(View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the shared error path, with
    // id still holding the id that was looked up.
    missingId: {
      id = BindingIds.radioButton;
      MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new RadioItemBinding((LinearLayout) rootView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
