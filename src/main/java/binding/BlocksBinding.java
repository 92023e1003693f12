package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** Binding of the status panel's block container (fragment_navigator's statusPanel), which the panel's blocks bind to. */
public final class BlocksBinding implements ViewBinding {
    private final ViewGroup rootView;

    private BlocksBinding(ViewGroup rootView) {
        this.rootView = rootView;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static BlocksBinding bind(View rootView) {
        return new BlocksBinding((ViewGroup) rootView);
    }
}
