package k1;

import android.view.View;

/** Stands for androidx.viewbinding.ViewBinding, whose getRoot is a here. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {

    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
