package databinding;

import android.view.View;

/** ActionItemBinding under the name that the photo sources sheet binds its rows by. */
public final class ItemPhotoSourceBinding extends ActionItemBinding {
    private ItemPhotoSourceBinding(View root) {
        super(root);
    }

    public static ItemPhotoSourceBinding bind(View root) {
        return new ItemPhotoSourceBinding(root);
    }
}
