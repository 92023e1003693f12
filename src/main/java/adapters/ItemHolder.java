package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one row of an ItemsAdapter. */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
