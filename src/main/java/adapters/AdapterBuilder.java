package adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/** Builds an ItemsAdapter from its first items, its kinds of rows and (optionally) its diff. */
public final class AdapterBuilder {
    private final List<?> items;
    private final List<CellBuilder> cells = new ArrayList<>();
    private DiffUtil.ItemCallback<Object> diff;

    public AdapterBuilder(List<?> items) {
        this.items = items;
    }

    public void diff(DiffUtil.ItemCallback<Object> diff) {
        this.diff = diff;
    }

    public void add(CellBuilder cell) {
        cells.add(cell);
    }

    public ItemsAdapter build() {
        return new ItemsAdapter(items, cells, diff != null ? diff : new DiffBuilder().build());
    }
}
