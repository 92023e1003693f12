package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/**
 * The views of layout fragment_slide_menu: its one list, under the names that the sheets read it
 * by (list, recyclerView, actionsList).
 */
public final class FragmentSlideMenuBinding implements ViewBinding {
    private final View root;
    public final RecyclerView list;
    public final RecyclerView recyclerView;
    public final RecyclerView actionsList;

    private FragmentSlideMenuBinding(View root, RecyclerView list) {
        this.root = root;
        this.list = list;
        this.recyclerView = list;
        this.actionsList = list;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentSlideMenuBinding bind(View root) {
        return new FragmentSlideMenuBinding(root, root.findViewById(R.id.list));
    }
}
