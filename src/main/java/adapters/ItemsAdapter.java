package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter of mixed rows: each item is shown by the first cell whose item class it
 * is. A new list is diffed against the old one at once, on the calling thread.
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemHolder> {
    private final List<CellBuilder> cells;
    private final DiffUtil.ItemCallback<Object> diff;
    private List<Object> items;

    ItemsAdapter(List<?> items, List<CellBuilder> cells, DiffUtil.ItemCallback<Object> diff) {
        this.items = new ArrayList<>(items != null ? items : Collections.emptyList());
        this.cells = cells;
        this.diff = diff;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void submitList(List<?> list, Runnable committed) {
        List<Object> old = items;
        List<Object> next = new ArrayList<>(list != null ? list : Collections.emptyList());
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diff.areItemsTheSame(old.get(oldPosition), next.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diff.areContentsTheSame(old.get(oldPosition), next.get(newPosition));
            }
        });
        items = next;
        result.dispatchUpdatesTo(this);
        if (committed != null) {
            committed.run();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).itemClass.isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No cell shows " + item);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(cells.get(viewType).layout.getLayoutRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        cells.get(holder.getItemViewType()).content.invoke(holder, items.get(position));
    }
}
